/*
 * Lets a hosting activity learn which page position finished playing.
 */
package com.ixranix.demo.activity;

public interface PlayCompleteListener {
  void onPlayComplete(int position);
}
