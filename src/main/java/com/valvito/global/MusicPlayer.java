/*
 * Wraps one MediaPlayer that is created on the first play and then reused. pause records the
 * position and resume seeks back to it. release stops and drops the player, so the next play
 * creates a new one. The muted flag blocks play and resume but not pause.
 */
package com.valvito.global;

import android.content.Context;
import android.media.MediaPlayer;

public class MusicPlayer {
  private MediaPlayer player;
  private int pausePosition = 0;
  private boolean muted = false;
  Context context;

  public MusicPlayer(Context context){
    this.context = context;
  }
  
  public void play(int resourceId){
    if (!muted){
      // An existing paused player is resumed from its saved position rather than recreated. A
      // player that is already playing is left alone.
      if (player != null && !player.isPlaying()){
        resume();
      }else if(player == null) {
        player = MediaPlayer.create(context, resourceId);
        player.setVolume(0.4f, 0.4f);
        player.start();
        player.setLooping(true);
      }
    }
  }
  
  public void pause(){
    if (player != null && player.isPlaying()){
      player.pause();
      pausePosition = player.getCurrentPosition();
    }
  }
  
  public void resume(){
    if (!muted && player != null && !player.isPlaying()){
      player.seekTo(pausePosition);
      player.start();
    }
  }
  
  public void setMuted(boolean b){
    muted = b;
  }

  
  public boolean isMuted() {
    return muted;
  }
  
  public void release(){
    if (player != null){
      try{
        // Clearing the player in finally lets a later play rebuild it even if stop or release
        // throws.
        pausePosition = 0;
        player.stop();
        player.release();
      }finally{
        player = null;
      }
    }
  }
}
