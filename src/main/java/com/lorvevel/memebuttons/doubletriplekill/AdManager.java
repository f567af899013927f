/*
 * Two-call contract for showing or hiding an ad; AdmobManager implements it.
 */
package com.lorvevel.memebuttons.doubletriplekill;

public interface AdManager {
	public void show();
	public void hide();
}
