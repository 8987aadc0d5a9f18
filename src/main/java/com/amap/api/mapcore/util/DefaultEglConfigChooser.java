/*
 * Implements both the GLSurfaceView and GLTextureView config-chooser interfaces with one
 * chooseConfig method that returns null for every display.
 */
package com.amap.api.mapcore.util;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class DefaultEglConfigChooser implements GLSurfaceView.EGLConfigChooser, GLTextureView.ConfigChooser {

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        return null;
    }
}
