package com.lorvevel.memebuttons.doubletriplekill;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FileTextureData;

import java.util.ArrayList;
import java.util.List;

/** A SpriteBatch that notes each texture that it is asked to draw, as "file x,y width". */
final class DrawnBatch extends SpriteBatch {
	final List<Texture> textures = new ArrayList<>();
	final List<String> draws = new ArrayList<>();
	float lastX, lastY, lastWidth;

	@Override
	public void draw(Texture texture, float x, float y, float width, float height) {
		textures.add(texture);
		draws.add(((FileTextureData) texture.getTextureData()).getFileHandle().name() + " " + (int) x + "," + (int) y
				+ " " + (int) width);
		lastX = x;
		lastY = y;
		lastWidth = width;
	}
}
