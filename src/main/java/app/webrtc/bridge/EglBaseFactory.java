package app.webrtc.bridge;

import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.EglBase10;
import com.netease.lava.webrtc.EglBase14;

import javax.annotation.Nullable;
import javax.microedition.khronos.egl.EGLContext;

/**
 * Common factory method for creating the correct EglBase instance. The right EglBase instance will
 * be created depending on what EGL version is supported by the device and the input Context. The
 * returned EglBase instance will be of type EglBase14 if EGL v1.4 is supported and the provided
 * sharedContext is null or of type EglBase14.Context, otherwise EGL v1.0 will be used.
 */
public final class EglBaseFactory {

  /**
   * Uses no shared context and the plain config.
   */
  public static EglBase create() {
    return create(null, EglBase.CONFIG_PLAIN);
  }

  public static EglBase create(EglBase.Context sharedContext) {
    return create(sharedContext, EglBase.CONFIG_PLAIN);
  }

  /**
   * EGL 1.4 is chosen only when the device supports it and the shared context is null or an
   * EglBase14.Context. Anything else goes to EGL 1.0.
   */
  public static EglBase create(@Nullable EglBase.Context sharedContext, int[] configAttributes) {
    if (EglBase14.isEGL14Supported()
        && (sharedContext == null || sharedContext instanceof EglBase14.Context)) {
      return new EglBase14((EglBase14.Context) sharedContext, configAttributes);
    }

    // The cast throws ClassCastException if sharedContext is neither null nor an
    // EglBase10.Context, for example an EglBase14.Context on a device without EGL 1.4.
    return new EglBase10((EglBase10.Context) sharedContext, configAttributes);
  }

  // Create EGL 1.0 context.
  public static EglBase createEgl10(EGLContext sharedContext, int[] configAttributes) {
    // Wraps the raw EGL 1.0 context so no type check is needed.
    return new EglBase10(new EglBase10.Context(sharedContext), configAttributes);
  }

  // Create a default EGL 1.0 context.
  public static EglBase createEgl10Default(int[] configAttributes) {
    return new EglBase10((EglBase10.Context) null, configAttributes);
  }

  // Create EGL 1.4 context.
  public static EglBase createEgl14(android.opengl.EGLContext sharedContext, int[] configAttributes) {
    // Wraps the platform EGL 1.4 context. This bypasses the support check in create.
    return new EglBase14(new EglBase14.Context(sharedContext), configAttributes);
  }

  // Create a default EGL 1.4 context.
  public static EglBase createEgl14Default(int[] configAttributes) {
    return new EglBase14((EglBase14.Context) null, configAttributes);
  }
}
