// Stand-in for the phone's GPU: a GL20, and the GL10 that the GL thread hands to the renderer, that
// draw nothing. Shaders compile and link, objects get rising ids, and every other call answers 0.
package com.lorvevel.memebuttons.doubletriplekill.device;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

public final class NoDrawGL {

	private NoDrawGL() {
	}

	/** A GPU that is both a {@link GL20} and a {@link GL10}. */
	public static Object create() {
		AtomicInteger ids = new AtomicInteger();
		return Proxy.newProxyInstance(NoDrawGL.class.getClassLoader(), new Class<?>[] { GL20.class, GL10.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "glCreateShader":
					case "glCreateProgram":
					case "glGenTexture":
					case "glGenBuffer":
						return ids.incrementAndGet();
					case "glGetShaderiv":
					case "glGetProgramiv":
						int pname = (Integer) args[1];
						((IntBuffer) args[2]).put(0,
								pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? GL20.GL_TRUE : 0);
						return null;
					case "glGetString":
						return "OpenGL ES 2.0";
					default:
						Class<?> type = method.getReturnType();
						return type == int.class ? 0 : type == boolean.class ? false : null;
					}
				});
	}
}
