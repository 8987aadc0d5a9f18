/*
 * Serves as the EGL context factory for both GLSurfaceView and GLTextureView: createContext
 * returns null and destroyContext does nothing.
 */
package com.amap.api.mapcore.util;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class EglContextFactory implements GLSurfaceView.EGLContextFactory, GLTextureView.ContextFactoryBase {

    @Override
    public EGLContext createContext(EGL10 egl10, EGLDisplay eGLDisplay, EGLConfig eGLConfig) {
        return null;
    }

    @Override
    public void destroyContext(EGL10 egl10, EGLDisplay eGLDisplay,
                               EGLContext eGLContext) {
    }
}
