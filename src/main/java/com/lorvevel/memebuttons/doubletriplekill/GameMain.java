/*
 * Draws a 3x4 grid of twelve buttons and plays the sound paired with a button when a touch is
 * released on it. The buttons share two textures passed in from outside, so Button.dispose skips
 * those textures and this class frees them itself.
 */
package com.lorvevel.memebuttons.doubletriplekill;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class GameMain extends ApplicationAdapter {
	SpriteBatch batch;
	Texture button;
	Texture buttonP;
	Button[] buttons;
	Sound[] sounds;

	@Override
	public void create() {
		batch = new SpriteBatch();
		button = new Texture("button.png");
		buttonP = new Texture("buttonP.png");
		sounds= new Sound [12];
		
		buttons = new Button[12];
		
		// Three columns of width/4 with four gaps of width/16 fill the width exactly. At 720 px
		// this gives size 180 and gap 45, with columns at x 45, 270 and 495, ending at 675 plus a
		// final gap of 45.
		short buttonSize = (short)(Gdx.graphics.getWidth()/4);
		short buttonBet = (short)(Gdx.graphics.getWidth()/16);
		
		for (int i=0; i<12; i++){
			buttons[i] = new Button(button, buttonP);
			
			buttons[i].setSizeX(buttonSize);
			buttons[i].setSizeY(buttonSize);
		}
		int i=0;
		for (int y=0; y<4; y++){
			for(int x=0;x<3;x++){
				// y counts up from the bottom, starting at gap+size. At 720 px width, indices 0..2
				// sit at y 225 and indices 9..11 at y 900.
				buttons[i].setPos(((x+1)*buttonBet)+(x*buttonSize), (buttonBet*(y+1))+((y+1)*buttonSize));
				i++;
			}
		}
		
		// Textures t1..t3 go on the top row and t10..t12 on the bottom row. Each sound is stored
		// at its button's index so render can play sounds[i].
		buttons[9].addTextTexture("t1.png");
		sounds[9] = Gdx.audio.newSound(Gdx.files.internal("1kill.wav"));//1
		
		buttons[10].addTextTexture("t2.png");
		sounds[10] = Gdx.audio.newSound(Gdx.files.internal("2kill.wav"));//2
		
		buttons[11].addTextTexture("t3.png");
		sounds[11] = Gdx.audio.newSound(Gdx.files.internal("3kill.wav"));//3
		
		buttons[6].addTextTexture("t4.png");
		sounds[6] = Gdx.audio.newSound(Gdx.files.internal("4kill.wav"));//4
		
		buttons[7].addTextTexture("t5.png");
		sounds[7] = Gdx.audio.newSound(Gdx.files.internal("5kill.wav"));//5
		
		buttons[8].addTextTexture("t6.png");
		sounds[8] = Gdx.audio.newSound(Gdx.files.internal("6kill.wav"));//6
		
		buttons[3].addTextTexture("t7.png");
		sounds[3] = Gdx.audio.newSound(Gdx.files.internal("7kill.wav"));//7
		
		buttons[4].addTextTexture("t8.png");
		sounds[4] = Gdx.audio.newSound(Gdx.files.internal("8kill.wav"));//8
		
		buttons[5].addTextTexture("t9.png");
		sounds[5] = Gdx.audio.newSound(Gdx.files.internal("9kill.wav"));//9
		
		buttons[0].addTextTexture("t10.png");
		sounds[0] = Gdx.audio.newSound(Gdx.files.internal("10kill.wav"));//10
		
		buttons[1].addTextTexture("t11.png");
		sounds[1] = Gdx.audio.newSound(Gdx.files.internal("headshot.mp3"));//11
		
		buttons[2].addTextTexture("t12.png");
		sounds[2] = Gdx.audio.newSound(Gdx.files.internal("humiliation.mp3"));//12
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		for (int i=0; i<12; i++){
		buttons[i].renderButton(batch);
		}
		for (int i=0; i<12; i++){
		// wasPushed clears its flag when read, so each release plays the sound once.
		if(buttons[i].wasPushed()){
			System.out.println("pushed button # "+i);
			sounds[i].play(1);
		}
		}
		batch.end();
	}

	@Override
	public void dispose() {
		batch.dispose();
		button.dispose();
		buttonP.dispose();
		for (int i=0; i<12; i++){
			sounds[i].dispose();
			buttons[i].dispose();
			}
		
	}
}
