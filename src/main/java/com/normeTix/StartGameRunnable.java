/*
 * Runnable that calls startGame on the given SosMainActivity, for use with runOnUiThread.
 */
package com.normeTix;

class StartGameRunnable implements Runnable {
  final SosMainActivity mainActivity;

  StartGameRunnable(SosMainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public void run() {
    mainActivity.startGame();
  }
}
