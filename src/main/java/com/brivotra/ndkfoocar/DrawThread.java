package com.brivotra.ndkfoocar;

/**
 * Runs the game object a frame at a time until flag is set to 1: lock the canvas, let the game
 * act, draw its queue, then wait out the rest of a 24 ms frame.
 */
public class DrawThread extends Thread {
	/**
	 * Static and volatile: the UI thread sets it in surfaceDestroyed, and this thread reads it
	 * every frame.
	 */
	public static volatile int flag;
	pack_fun game;

	public DrawThread(pack_fun game) {
		this.game = game;
		flag = 0;
	}

	@Override
	public void run() {
		while (flag == 0) {
			pack_fun.GetCanvas();
			game.ALLACT();
			pack_fun.WaitBlk();
			// For example, 10 ms since tempStamp gives 24 - 10 + 1 = 15 ms of sleep; 25 ms or more
			// gives none.
			long rest = (long) (24 - (System.nanoTime() - pack_fun.tempStamp) / 1000000) + 1;
			if (rest > 0) {
				try {
					sleep(rest);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
