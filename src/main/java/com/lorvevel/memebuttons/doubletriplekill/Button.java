package com.lorvevel.memebuttons.doubletriplekill;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Four texture slots indexed by the state constants. Slots 2 and 3 stay null until their add
 * methods are called.
 */
public class Button {
	private Texture[] buttonTextures = new Texture[4];
	public static final byte PUSHEDBUTTON = 1;
	public static final byte BUTTON = 0;
	public static final byte DISABLEBUTTON = 2;
	public static final byte BUTTONTEXT = 3;
	/**
	 * позиция квадрата по x на экране
	 */
	private int posX;
	/**
	 * позиция квадрата по y на экране
	 */
	private int posY;
	/**
	 * ширина кнопки
	 */
	private short sizeX;
	/**
	 * высота кнопки
	 */
	private short sizeY;
	/**
	 * активна ли кнопка возьмёт нажатие или нет
	 */
	private boolean isActive;
	/**
	 * нажата ли кнопка
	 */
	private boolean isPushed;
	/**
	 * переменная для wasPushed
	 */
	private boolean wasPushed;
	/**
	 * переменная для wasPushed
	 */
	private boolean prevIsPushed;
	/**
	 * текстуры не импортируются
	 */
	private boolean textureArePointer;
	/**
	 * текстура блок-режима передана извне и не удаляется в dispose
	 */
	private boolean isDisabledTexturePointer;
	/**
	 * наличие текстуры для блок-режима кнопки
	 */
	private boolean isDisabledTextureAdded;
	/**
	 * наличие текстуры для нарисованного текста на кнопке
	 */
	private boolean isButtonTextTextureAdded;
	/**
	 * отключена ли кнопка - по умолчанию false
	 */
	private boolean isDisabled;
	/**
	 * графический байт состояния кнопки (нарисована нажатая или отпущенная)
	 */
	private byte buttonState;
	/**
	 * коэффициэнты для анимации кнопок - scale
	 */
	float animationMin, animationMax, size;
	/**
	 * Draw offsets for the animated button, recomputed on every animated render.
	 */
	float arX, arY;
	private boolean sizeMove;

	/**
	 * 
	 * @param b путь к текстуре обычной кнопки
	 * @param bP путь к текстуре нажатой кнопки
	 */
	Button(String b, String bP) {
		buttonTextures[BUTTON] = new Texture(b);
		buttonTextures[PUSHEDBUTTON] = new Texture(bP);
		// The short cast truncates. With a 0.75 scale, a 201 px texture gives 150.
		sizeX = (short) buttonTextures[BUTTON].getWidth();
		sizeY = (short) buttonTextures[BUTTON].getHeight();
		textureArePointer = false;
		defaultCreate();
	}

	/**
	 * 
	 * @param b путь к текстуре обычной кнопки
	 * @param bP путь к текстуре нажатой кнопки
	 * @param scaleXY коэффициэнт масштаба кнопки
	 */
	Button(String b, String bP, float scaleXY) {
		buttonTextures[BUTTON] = new Texture(b);
		buttonTextures[PUSHEDBUTTON] = new Texture(bP);
		sizeX = (short) (buttonTextures[BUTTON].getWidth() * scaleXY);
		sizeY = (short) (buttonTextures[BUTTON].getHeight() * scaleXY);
		textureArePointer = false;
		defaultCreate();
	}
	
	/**
	 * базовая настройка класса
	 */
	private void defaultCreate() {
		posY = 0;
		posX = 0;
		isActive = true;
		isPushed = false;
		wasPushed = false;
		prevIsPushed = false;
		isDisabled = false;
		isDisabledTextureAdded = false;
		isButtonTextTextureAdded = false;
		buttonState = BUTTON;
		// дефолтные настройки анимации кнопки
		size = 1f;
		sizeMove = false;
		animationMin = 1f;
		animationMax = 1f;
		isDisabledTexturePointer = false;
	}

	/**
	 * 
	 * @param b Texture обычной кнопки
	 * @param bP Texture нажатой кнопки
	 */
	Button(Texture b, Texture bP) {
		buttonTextures[BUTTON] = b;
		buttonTextures[PUSHEDBUTTON] = bP;
		sizeX = (short) buttonTextures[BUTTON].getWidth();
		sizeY = (short) buttonTextures[BUTTON].getHeight();
		// Shared textures are not disposed by this button. Their owner must dispose them.
		textureArePointer = true;
		defaultCreate();
	}

	/**
	 * 
	 * @param b Texture обычной кнопки
	 * @param bP Texture нажатой кнопки
	 * @param scaleXY коэффициэнт масштаба кнопки
	 */
	Button(Texture b, Texture bP, float scaleXY) {
		buttonTextures[BUTTON] = b;
		buttonTextures[PUSHEDBUTTON] = bP;
		sizeX = (short) (buttonTextures[BUTTON].getWidth() * scaleXY);
		sizeY = (short) (buttonTextures[BUTTON].getHeight() * scaleXY);
		textureArePointer = true;
		defaultCreate();
	}

	/**
	 * просто рисует кнопку в 4 разных состояниях (нажатая, не нажатая, включена/отключена)
	 */
	public void renderButton(SpriteBatch s) {
		// When inactive, nothing is drawn and no press or release is tracked.
		if (isActive) {
			isPushed = isButtonPushed();

			// buttonState is only updated by stateChek below, so the drawn state lags the touch by
			// one frame.
			s.draw(buttonTextures[buttonState], posX, posY, sizeX, sizeY);
			if (isButtonTextTextureAdded) {
				s.draw(buttonTextures[BUTTONTEXT], posX, posY, sizeX, sizeY);
			}
			stateChek();
			wasPushedListener();
		}
	}

	/**
	 * рисует анимированную кнопку в 4 разных состояниях (нажатая, не нажатая, включена/отключена)
	 */
	public void renderAnimatedButton(SpriteBatch s) {
		if (isActive) {
			// A disabled button does not animate and is drawn at its base size.
			if (buttonState !=DISABLEBUTTON) {
				isPushed = isButtonPushed();

				// используемый коэффициент для центрации квадрата (из центра)
				arX = ((float)sizeX/2) -(sizeX * size / 2);
				arY = ((float)sizeY/2) -(sizeY * size / 2);
				s.draw(buttonTextures[buttonState], posX + arX, posY + arY, sizeX * size, sizeY * size);
				if (isButtonTextTextureAdded) {
					s.draw(buttonTextures[BUTTONTEXT], posX + arX, posY + arY, sizeX * size, sizeY * size);
				}

				stateChek();
				wasPushedListener();
				// анимация квадрата
				if (sizeMove) {
					// size moves 0.4 per second and reverses past a limit, so it can overshoot by
					// one frame's step. With the default limits of 1 and 1 it just jitters around
					// 1.
					size += Gdx.graphics.getDeltaTime() * 0.4f;
					if (size > animationMax)
						sizeMove = false;
				} else {
					size -= Gdx.graphics.getDeltaTime() * 0.4f;
					if (size < animationMin)
						sizeMove = true;
				}
			} else {
				renderButton(s);// если режим задизейблен - работаем как обычная кнопка
			}
		}
	}

	/**
	 * проверяет нажата ли кнопка или нет
	 * 
	 * @return true если кнопка нажата и false если не нажата
	 */
	public boolean isButtonPushed() {
		// Bounds are inclusive on all four edges, and y is measured from the bottom by inputGetY.
		// A disabled button never reports a touch.
		if (!isDisabled)
			if ((Gdx.input.isTouched() && (Gdx.input.getX() >= posX) && (Gdx.input.getX() <= (posX + sizeX))
					&& (inputGetY() >= posY) && (inputGetY() <= (posY + sizeY))))
				return true;
			else
				return false;
		return false;
	}

	/**
	 * ставит квадрат в заданную позицию
	 * 
	 * @param x позиция по x
	 * @param y позиция по y
	 */
	public void setPos(int x, int y) {
		posX = x;
		posY = y;
	}

	/**
	 * Взять позицию по x
	 * 
	 * @return позицию по x
	 */
	public int getPosX() {
		return posX;
	}

	/**
	 * ставит точку квадрата по оси x
	 * 
	 * @param x задает x
	 */
	public void setPosX(int x) {
		posX = x;
	}

	/**
	 * взять позицию по y
	 * 
	 * @return позицию по y
	 */
	public int getPosY() {
		return posY;
	}

	/**
	 * ставит точку квадрата по оси y
	 * 
	 * @param y задает y
	 */
	public void setPosY(int y) {
		posY = y;
	}

	/**
	 * Взять лину по y
	 * 
	 * @return Ширину по y
	 */
	public short getSizeY() {
		return sizeY;
	}

	/**
	 * ставит ширину по y
	 * 
	 * @param sizeY задает ширину по y
	 */
	public void setSizeY(short sizeY) {
		this.sizeY = sizeY;
	}

	/**
	 * Взять лину по x
	 * 
	 * @return Ширину по x
	 */
	public short getSizeX() {
		return sizeX;
	}

	/**
	 * ставит ширину по x
	 * 
	 * @param sizeX задает ширину по x
	 */
	public void setSizeX(short sizeX) {
		this.sizeX = sizeX;
	}

	/**
	 * активен квадрат(возьмёт нажатие) или нет
	 * 
	 * @return true если активен, false если нет
	 */
	public boolean isActive() {
		return isActive;
	}

	/**
	 * активен квадрат(возьмёт нажатие) или нет
	 * 
	 * @param isActive если false то квадрат не активен, если true то саоборот
	 */
	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * нажат ли квадрат или нет
	 * 
	 * @return true если нажат, false если не нажат
	 */
	public boolean isPushed() {
		return isPushed;
	}

	/**
	 * квадрат нажат или нет
	 * 
	 * @param isPushed если true то квадрат нажат,если false то квадрат не нажат
	 */
	public void setPushed(boolean isPushed) {
		this.isPushed = isPushed;
	}

	/**
	 * взять минимальный предел анимации кнопки
	 * 
	 * @return минимальный предел анимации кнопки
	 */
	public float getAnimationMin() {
		return animationMin;
	}

	/**
	 * взять размер квадрата
	 * 
	 * @return размер квадрата
	 */
	public float getSize() {
		return size;
	}

	/**
	 * запихнуть размер квадрата
	 * 
	 * @param size размер квадрата
	 */
	public void setSize(float size) {
		this.size = size;
	}

	/**
	 * запихнуть минимальный предел анимации в квадрат
	 * 
	 * @param animationMin минимальный предел анимации
	 */
	public void setAnimationMin(float animationMin) {
		this.animationMin = animationMin;
	}

	/**
	 * взять максимальный предел анимации кнопки
	 * 
	 * @return максимальный предел анимации кнопки
	 */
	public float getAnimationMax() {
		return animationMax;
	}

	/**
	 * запихнуть максимальный предел анимации в квадрат
	 * 
	 * @param animationMax максимальный предел анимации
	 */
	public void setAnimationMax(float animationMax) {
		this.animationMax = animationMax;
	}

	/**
	 * удаляет кнопки и текстуры
	 */
	public void dispose() {
		if (!textureArePointer) {
			buttonTextures[BUTTON].dispose();
			buttonTextures[PUSHEDBUTTON].dispose();
		}
		// True only for a texture added with addDisabledTexture. A pointer set with
		// setDisableButtonPointer also sets Added, so it is never disposed here.
		if(isDisabledTextureAdded==!isDisabledTexturePointer)
			buttonTextures[DISABLEBUTTON].dispose();
			
		if (isButtonTextTextureAdded) {
			buttonTextures[BUTTONTEXT].dispose();
		}
	}

	/**
	 * переводит y касания в координаты от нижнего края экрана
	 * 
	 * @return y касания от нижнего края экрана
	 */
	public static int inputGetY() {
		// libGDX touch y grows downward, while drawing y grows upward.
		return Gdx.graphics.getHeight() - Gdx.input.getY();
	}

	/**
	 * была ли нажата кнопка
	 * 
	 * @return true если кнопка только была нажата, иначе - false
	 */
	public boolean wasPushed() {
		// Reading consumes the event, so only the first caller after a release sees true.
		if (wasPushed) {
			wasPushed = false;
			return true;
		}
		return false;
	}

	/**
	 * дополнение для wasPushed
	 */
	private void wasPushedListener() {
		// Fires on the frame the touch ends, and only if the last pointer position is still inside
		// the bounds. A finger dragged off the button does not count.
		if (prevIsPushed && !isPushed)
			if ((Gdx.input.getX() >= posX) && (Gdx.input.getX() <= (posX + sizeX)) && (inputGetY() >= posY)
					&& (inputGetY() <= (posY + sizeY))) {
				wasPushed = true;
			}
		prevIsPushed = isPushed;
	}

	/**
	 * проверка класса на состояние кнопки
	 */
	private void stateChek() {
		// While disabled, the DISABLEBUTTON state set by disableButton is kept.
		if (!isDisabled) {
			if (!isPushed)
				buttonState = BUTTON;
			else
				buttonState = PUSHEDBUTTON;
		}
	}

	/**
	 * делает кнопку отключенной (по дефолту квадрат не отключен)
	 */
	public void disableButton() {
		// Without a disabled texture the call only prints, so the button stays enabled.
		if (isDisabledTextureAdded) {
			isDisabled = true;
			buttonState = DISABLEBUTTON;
		} else
			System.out.println("ERROR!!! Disabled texture doesn't exist! Can't do this operation.");
	}

	/**
	 * делает кнопку включеной (по дефолту квадрат включен)
	 */
	public void enableButton() {
		if (isDisabledTextureAdded) {
			isDisabled = false;
			buttonState = BUTTON;
		} else
			System.out.println("ERROR!!! Disabled texture doesn't exist! Can't do this operation.");
	}

	/**
	 * Добавляет текстуру блок режима/отключения кнопки
	 * 
	 * @param b дополнительная текстура для блок-режима кнопки
	 */
	public void addDisabledTexture(String b) {
		// Any texture already in this slot is replaced without being disposed.
		buttonTextures[DISABLEBUTTON] = new Texture(b);
		isDisabledTextureAdded = true;
	}

	/**
	 * Добавляет нарисованный текст на кнопку с помощью текстуры
	 * 
	 * @param b текстура, которая рисует текст на кнопка
	 */
	public void addTextTexture(String b) {
		buttonTextures[BUTTONTEXT] = new Texture(b);
		isButtonTextTextureAdded = true;
	}

	/**
	 * ставит внешнюю текстуру для блок-режима, не загружаемую в классе (=> её там и не удалять)
	 * 
	 * @param b дополнительная текстура для блок-режима кнопки
	 */
	void setDisableButtonPointer(Texture b) {
		buttonTextures[DISABLEBUTTON] = b;
		isDisabledTexturePointer = true;
		isDisabledTextureAdded = true;
	}

	/**
	 * ставит лимиты анимации для renderAnimatedButton
	 */
	public void setMinMaxAnimation(float min, float max) {
		animationMax = max;
		animationMin = min;
	}

}
