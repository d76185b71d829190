/*
 * Wraps a native beauty engine, reached through AeNativeMethod, as one process-wide instance that
 * applies skin beautification, reshaping, filters and stickers to camera texture frames.
 * prepareBeauty must run first: it creates the native handle, starts the engine with a license and
 * face model, copies beauty assets, loads the base template and starts a dedicated GL handler
 * thread. initBeauty then builds a pbuffer EGL context and sets up NEGLRender on that thread.
 * processBeautyDualInput runs face detection on an I420 copy of each frame on the caller's thread,
 * then runs the texture render on the GL thread and blocks until it ends. The lifecycle and frame
 * calls take mLock; the style and strength setters do not, and only record values that the next
 * frame applies.
 */
package com.netease.lava.beauty;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.netease.lava.api.Trace;
import com.netease.lava.base.thread.ThreadUtils;
import com.netease.lava.base.util.LooperUtils;
import com.netease.lava.video.opengl.NEGLRender;
import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.TextureBufferImpl;
import com.netease.lava.webrtc.VideoFrame;
import com.netease.lava.webrtc.YuvHelper;

import app.webrtc.bridge.EglBaseFactory;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class AlvoLiaBeautyGPU {
    private final static String TAG = "AlvoLiaBeautyGPU";
    private final boolean DEBUG_MODE = false;
    private NEGLRender mGLRender;
    private final NEAeFaceProp mFaceProp = new NEAeFaceProp();
    private Handler mEglHandler;
    private Context mContext;
    private final Object mLock = new Object();
    private volatile boolean mIsBeautyInit = false;      // 初始化相关工作
    /**
     * Set by initBeauty on the GL thread and cleared by unInitBeauty or destroyBeauty; while
     * false, processBeautyDualInput returns -1 and leaves the frame untouched.
     */
    private volatile boolean mIsBeautyActive = false;

    /**
     * Frame index passed to renderTimeline, pre-incremented each frame and reset to 0 whenever a
     * render reports a cost above 100.
     */
    private int mCurrentFrame = 0;
    private int mCameraID = Camera.CameraInfo.CAMERA_FACING_FRONT;

    // 天琼相关参数及状态
    private long mBeautyHandle = 0;
    private EglBase.Context mEglContext;
    private boolean mProcessFilter = false;      // 是否需要处理滤镜
    private boolean mProcessSticker = false;     // 是否需要处理贴纸
    private boolean mProcessMakeup = false;      // 是否需要处理部分美妆
    private volatile boolean mEnableBeauty = true;
    /**
     * Each style has a pending value, set by the add and remove calls, and a current value, which
     * is what was last pushed to native; prepareProcessFrame loads a template only when the two
     * differ.
     */
    private String mCurrentFilterStyle;  // 当前滤镜样式
    private String mCurrentStickerStyle; // 当前贴纸样式
    private String mCurrentMakeupStyle;  // 当前美妆样式
    private String mFilterStyle;  // 即将设置的滤镜样式
    private String mStickerStyle; // 即将设置的贴纸样式
    private String mMakeupStyle;  // 即将设置的美妆样式
    /**
     * Same pending/current split for filter strength, so the native ratio is only updated when
     * setFilterStrength changed it.
     */
    private float mCurrentFilterStrength = 0.65f;
    private float mFilterStrength = 0.65f;
    private EglBase mEglBase;
    private Accelerometer mAccelerometer;
    /**
     * Indexed directly by the setBeautyProperty key. The defaults are exactly the values for which
     * both effect layers count as off: zeros, plus 0.5 at indices 5 to 7.
     */
    private float[] mBeautifyParams = new float[]{0, 0, 0, 0, 0, 0.5f, 0.5f, 0.5f, 0, 0, 0, 0,
            0, 0.5f, 0.5f, 0.5f, 0, 0, 0, 0, 0,0,0};
    /**
     * Direct buffer reused across frames for the I420 copy sent to face detection; it is
     * reallocated only when the frame size changes.
     */
    private ByteBuffer srcByteBuffer;
    private final int skipCount = 5;
    /**
     * Counts down once per frame. With skipCount 5, the post-decrement test passes for 5, 4, 3, 2,
     * 1 and 0, so face info is reset for the first six frames after a camera switch or teardown.
     */
    private int mSkipFrame = skipCount;

    /**
     * Holder idiom: the instance is built when getInstance first touches this class.
     */
    public static class SingletonHolder {
        public static AlvoLiaBeautyGPU instance = new AlvoLiaBeautyGPU();

        private SingletonHolder() {
        }
    }

    private AlvoLiaBeautyGPU() {
    }

    /**
     * Only records the pending style; the template is loaded on the GL thread before the next
     * frame renders.
     */
    public void addFilterModule(String style) {
        mFilterStyle = copyDirIfAsset(style);
        mProcessFilter = true;
    }

    /**
     * Makeup is routed into the sticker slot, so the two share one pending style and a later call
     * of either replaces the other.
     */
    public void addMakeupModule(String style) {
        addStickerModule(style);
    }

    public void addStickerModule(String style) {
        //目前贴纸和美妆是一样的
        mProcessSticker = true;
        mStickerStyle = copyDirIfAsset(style);
    }

    /**
     * If style names a non-empty asset directory, its files are copied out and the copy's
     * directory is returned; otherwise style is returned as is and treated as a path. Before
     * prepareBeauty sets mContext, the null access is caught by the catch block, so style comes
     * back unchanged.
     */
    private String copyDirIfAsset(String style) {
        String[] items = null;
        try {
            items = mContext.getAssets().list(style);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (items == null || items.length <= 0) {
            return style;
        }
        String assetDir = FileUtils.copyAssetDirFilesRetDir(mContext, style);
        return assetDir;
    }

    public static AlvoLiaBeautyGPU getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Runs on the GL thread before each render. Template slot 0 holds the filter, slot 1 the
     * sticker and slot 3 the makeup, each loaded from template.json in the style directory. A
     * disabled slot is cleared with null on every frame.
     */
    private void prepareProcessFrame() {
        // 先处理滤镜
        if (mProcessFilter) {
            if (!TextUtils.isEmpty(mFilterStyle) && !mFilterStyle.equals(mCurrentFilterStyle)) {
                mCurrentFilterStyle = mFilterStyle;
                boolean isSet = AeNativeMethod.setExtraTemplate(mBeautyHandle, mCurrentFilterStyle + "/", "template.json",
                        0);
                Trace.i(TAG, "AeNativeMethod.setFilterTemplate " + isSet);
                // A newly loaded filter template gets the pending strength straight away.
                AeNativeMethod.setFilterRatio(mBeautyHandle, mFilterStrength);
            }
            if (mCurrentFilterStrength != mFilterStrength) {
                mCurrentFilterStrength = mFilterStrength;
                AeNativeMethod.setFilterRatio(mBeautyHandle, mFilterStrength);
            }
        } else {
            AeNativeMethod.setExtraTemplate(mBeautyHandle, null, null, 0);
        }
        // 处理贴纸
        if (mProcessSticker) {
            if (!TextUtils.isEmpty(mStickerStyle) && !mStickerStyle.equals(mCurrentStickerStyle)) {
                mCurrentStickerStyle = mStickerStyle;
                boolean isSet = AeNativeMethod.setExtraTemplate(mBeautyHandle, mCurrentStickerStyle + "/", "template.json",
                        1);
                Trace.i(TAG, "AeNativeMethod.setStickerTemplate " + isSet);
            }
        } else {
            AeNativeMethod.setExtraTemplate(mBeautyHandle, null, null, 1);
        }

        // 处理美妆
        if (mProcessMakeup) {
            if (!TextUtils.isEmpty(mMakeupStyle) && mMakeupStyle.equals(mCurrentMakeupStyle)) {
                mCurrentMakeupStyle = mMakeupStyle;
                boolean isSet = AeNativeMethod.setExtraTemplate(mBeautyHandle, mCurrentMakeupStyle + "/", "template.json",
                        3);
                Trace.i(TAG, "AeNativeMethod.setMakeupTemplate " + isSet);
            }
        } else {
            AeNativeMethod.setExtraTemplate(mBeautyHandle, null, null, 3);
        }
    }

    /**
     * Passes the camera texture through the NEGLRender preprocessing set up in initBeauty and
     * returns the resulting texture id, which is what the engine renders from.
     */
    private int transProcessFrame(int srcTex) {
        mGLRender.preProcess(srcTex, null);
        int processedTex = mGLRender.preProcessTex();
        return processedTex;
    }

    /**
     * Called only from destroyBeauty on the GL thread. It releases GL resources first, then the
     * handle, the face handle and the engine. Zeroing mBeautyHandle makes setBeautyProperty return
     * BEAUTY_ERROR_INVALID_HANDLE afterwards.
     */
    private void closeBeauty() {
        Trace.i(TAG, "closeBeauty start");
        mAccelerometer.stop();
        AeNativeMethod.releaseGL(mBeautyHandle);
        AeNativeMethod.release(mBeautyHandle);
        AeNativeMethod.releaseTLHandle(mBeautyHandle);
        AeNativeMethod.destroyFaceHandle();
        AeNativeMethod.terminateEngine();
        mBeautyHandle = 0;
        Trace.i(TAG, "closeBeauty end");
    }

    /**
     * Returns at once when no GL thread exists. Otherwise all teardown runs on the GL thread while
     * the caller waits, restoring styles, params and flags to defaults (filter strength to 0.5f)
     * so a later prepareBeauty starts fresh.
     */
    public void destroyBeauty() {
        Trace.i(TAG, "destroyBeauty start");

        synchronized (mLock) {
            if (mEglHandler == null) {
                Trace.i(TAG, "destroyBeauty mEglHandler == null return");
                return;
            }

            ThreadUtils.runOnThreadBlocking(mEglHandler, () -> {
                if (mGLRender != null) {
                    mGLRender.destroy();
                    mGLRender = null;
                }
                // Because the flag is cleared after mGLRender is nulled, the later unInitBeauty
                // call skips its mGLRender.destroy, which would otherwise hit null.
                mIsBeautyActive = false;
                mIsBeautyInit = false;
                mProcessFilter = false;      // 是否需要处理滤镜
                mProcessSticker = false;     // 是否需要处理贴纸
                mProcessMakeup = false;      // 是否需要处理部分美妆
                mCurrentFilterStyle = null;  // 当前滤镜样式
                mCurrentStickerStyle = null; // 当前贴纸样式
                mCurrentMakeupStyle = null;  // 当前美妆样式
                mFilterStyle = null;  // 即将设置的滤镜样式
                mStickerStyle = null; // 即将设置的贴纸样式
                mMakeupStyle = null;  // 即将设置的美妆样式
                mBeautifyParams = new float[]{0, 0, 0, 0, 0, 0.5f, 0.5f, 0.5f, 0, 0, 0, 0,
                        0, 0.5f, 0.5f, 0.5f, 0, 0, 0, 0, 0, 0, 0};
                mCurrentFilterStrength = 0.5f;
                mFilterStrength = 0.5f;
                mEnableBeauty = true;

                if (mBeautyHandle != 0) {
                    unInitBeauty();
                    closeBeauty();
                }

                if (mEglBase != null) {
                    mEglBase.release();
                    mEglBase = null;
                }
                mSkipFrame = skipCount;
            });

            // The blocking teardown has already finished here. Nulling the handler makes the next
            // prepareBeauty start a new GL thread.
            LooperUtils.quitSafely(mEglHandler);
            mEglHandler = null;

            Trace.i(TAG, "destroyBeauty finish");
        }
    }

    public boolean getBeautyPrepared() {
        synchronized (mLock) {
            return mIsBeautyInit;
        }
    }

    public boolean getBeautyStatus() {
        synchronized (mLock) {
            return mIsBeautyActive;
        }
    }

    /**
     * In openGL thread
     */
    public void initBeauty(int width, int height, int fontCameraFlag) {
        // Needs prepareBeauty to have created mEglHandler and mGLRender. The EGL base is created
        // only once, shares mEglContext, and makes a dummy pbuffer surface current on the GL
        // thread, so GL work there has a context.
        synchronized (mLock) {
            ThreadUtils.runOnThreadBlocking(mEglHandler, () -> {
                if (mEglBase == null) {
                    mEglBase = EglBaseFactory.create(mEglContext, EglBase.CONFIG_PIXEL_BUFFER);
                    mEglBase.createDummyPbufferSurface();
                    mEglBase.makeCurrent();
                }

                mGLRender.init(width, height);
                if (mCameraID == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    mGLRender.adjustTextureBuffer(0, true);
                } else {
                    mGLRender.adjustTextureBuffer(0, true);
                }
                // Input and output sizes are both the frame size, so preprocessing does not scale.
                mGLRender.calculateVertexBuffer(width, height, width, height);
                mIsBeautyActive = true;
            });
        }
    }

    /**
     * Returns an ErrorCode value. Steps must run in order: handle, callback, engine start with
     * license, face model, assets, then base template. Any failure returns early with
     * mIsBeautyInit still false.
     */
    public int prepareBeauty(Context context, EglBase.Context eglContext) {
        Trace.i(TAG, "prepareBeauty start");
        synchronized (mLock) {
            if (mIsBeautyInit) {
                Trace.i(TAG, "prepareBeauty already init return");
                return ErrorCode.BEAUTY_ERROR_INVALID_STATE;
            }

            mContext = context;
            mEglContext = eglContext;
            {
                mBeautyHandle = AeNativeMethod.createTLHandle();
                Trace.i(TAG, "prepareBeauty createTLHandle with: " + mBeautyHandle);
            }
            //初始化
            {
                mGLRender = new NEGLRender();
                FileUtils.copyModelFiles(context);

                AeJniCallback instance = AeJniCallback.getInstance();
                AeNativeMethod.setCallback(instance);

                String license = FileUtils.getFilePath(context, "netease.lic");
                if (AeNativeMethod.startEngine(context, license, true) != 0) {
                    Trace.e(TAG, "prepareBeauty startEngine load license file error");
                    return ErrorCode.BEAUTY_ERROR_INVALID_LICENSE;
                }

                String model = FileUtils.getFilePath(context, "model.dat");
                if (AeNativeMethod.createFaceHandle(model, 1) != 0) {
                    Trace.e(TAG, "prepareBeauty createFaceHandle load module file error");
                    return ErrorCode.BEAUTY_ERROR_INVALID_MODULE;
                }

                // 注意区分新老版本
                String versionTxt = FileUtils.getFilePath(context, "assetsVersion");
                // A marker file decides newVersion for the asset copy. If it is missing, it is
                // written and newVersion is true. If it holds 4.2.142, newVersion is false; any
                // other content, or an IO error, gives true.
                File versionFile = new File(versionTxt);
                boolean newVersion;
                try {
                    if (versionFile.exists()) {
                        BufferedReader reader = new BufferedReader(new FileReader(versionFile));
                        String version = reader.readLine();
                        reader.close();
                        // trim() returns a new string and its result is discarded here, so the
                        // comparison uses the line as read. A file with no lines makes readLine
                        // return null, which counts as new.
                        if (version != null) {
                            version.trim();
                        }
                        newVersion = version == null || !version.equalsIgnoreCase("4.2.142");
                    } else {
                        BufferedWriter writer = new BufferedWriter(new FileWriter(versionFile));
                        writer.write("4.2.142");
                        writer.close();
                        newVersion = true;
                    }
                } catch (IOException e) {
                    Trace.w(TAG, "prepareBeauty " + e.toString());
                    newVersion = true;
                }
                FileUtils.copyAllFiles(context, "beauty", newVersion);
                String beautyFolder = FileUtils.getFilePath(context, "beauty/");
                if (!AeNativeMethod.setTemplate(mBeautyHandle, beautyFolder, "template.json")) {
                    Trace.e(TAG, "prepareBeauty setTemplate failed!");
                    return ErrorCode.BEAUTY_ERROR_INVALID_TEMPLATE;
                } else {
                    Trace.i(TAG, "prepareBeauty setTemplate dir = " + beautyFolder);
                }
                // init beauty effect layer
                boolean enable = mBeautifyParams[0] != 0 || mBeautifyParams[1] != 0;
                // Layer 0 of cam_00 is on only when param 0 or 1 is nonzero; with the defaults it
                // starts off.
                AeNativeMethod.setLayerEffectEnable(mBeautyHandle, "cam_00", 0, enable);
                // init reshape effect layer
                enable = mBeautifyParams[4] != 0 || mBeautifyParams[5] != 0.5f || mBeautifyParams[6] != 0.5f || mBeautifyParams[7] != 0.5f || mBeautifyParams[8] != 0 || mBeautifyParams[9] != 0 || mBeautifyParams[10] != 0 || mBeautifyParams[11] != 0;
                // Layer 3 of cam_00 is on when any of params 4 or 8 to 11 is nonzero, or any of
                // params 5 to 7 differs from 0.5.
                AeNativeMethod.setLayerEffectEnable(mBeautyHandle, "cam_00", 3, enable);
                // Supplies Accelerometer.getDirection for each frame; closeBeauty stops it.
                mAccelerometer = new Accelerometer(context);
                mAccelerometer.start();
                mIsBeautyInit = true;
                // An existing GL thread is reused, so only the first prepare after a destroy
                // creates one.
                if (mEglHandler == null) {
                    HandlerThread handlerThread = new HandlerThread("BeautyGLThread");
                    handlerThread.start();
                    mEglHandler = new Handler(handlerThread.getLooper());
                    Trace.i(TAG, "prepareBeauty create eglHandler");
                }
                Trace.i(TAG, "prepareBeauty finish");
            }

            return ErrorCode.OK;
        }
    }

    /**
     * Unlocked and callable only after prepareBeauty created a handle. key doubles as the index
     * into mBeautifyParams, so it must be 0 to 22; a larger key fails after the native call has
     * already applied it. Example: key 5 with 0.7 turns layer 3 on, since 0.7 is not 0.5; setting
     * it back to 0.5 with all else default turns it off.
     */
    public int setBeautyProperty(int key, float value) {
        if (mBeautyHandle == 0) {
            return ErrorCode.BEAUTY_ERROR_INVALID_HANDLE;
        }

        AeNativeMethod.setProperty(mBeautyHandle, key, value);
        mBeautifyParams[key] = value;
        // init beauty effect layer
        boolean enable = mBeautifyParams[0] != 0 || mBeautifyParams[1] != 0;
        AeNativeMethod.setLayerEffectEnable(mBeautyHandle, "cam_00", 0, enable);
        // init reshape effect layer
        enable = mBeautifyParams[4] != 0 || mBeautifyParams[5] != 0.5f || mBeautifyParams[6] != 0.5f || mBeautifyParams[7] != 0.5f || mBeautifyParams[8] != 0 || mBeautifyParams[9] != 0 || mBeautifyParams[10] != 0 || mBeautifyParams[11] != 0;
        AeNativeMethod.setLayerEffectEnable(mBeautyHandle, "cam_00", 3, enable);

        return ErrorCode.OK;
    }

    /**
     * Frees the renderer's GL resources but keeps the object, so initBeauty can set it up again.
     * Until then, frames return -1.
     */
    private void unInitBeauty() {
        Trace.i(TAG, "unInitBeauty start");
        if (mIsBeautyActive) {
            mGLRender.destroy();
            mIsBeautyActive = false;
        } 

        Trace.i(TAG, "unInitBeauty end");
    }


    /**
     * Returns -1 when beauty is disabled or not active, and 0 for non-texture buffers; otherwise
     * returns the output texture id and, when it is positive, rewrites the frame's texture buffer
     * in place.
     */
    public int processBeautyDualInput(VideoFrame videoFrame) {
        synchronized (mLock) {
            if (!mEnableBeauty) {
                Trace.e(TAG, "mEnableBeauty false, quit");
                return -1;
            }
            if (!mIsBeautyActive) {
                Trace.e(TAG, "render quit");
                return -1;
            }

            int[] outputTex = new int[1];
            VideoFrame.Buffer videoFrameBuffer = videoFrame.getBuffer();
            if (!(videoFrameBuffer instanceof TextureBufferImpl)) {
                return 0;
            }
            int w = videoFrameBuffer.getWidth();
            int h = videoFrameBuffer.getHeight();
            int srcTex = ((TextureBufferImpl) videoFrameBuffer).getTextureId();

            // Reads the texture frame back into CPU memory for face detection; the I420 buffer is
            // released once copied.
            VideoFrame.I420Buffer i420Buffer = videoFrame.getBuffer().toI420();
            // Size is w*h*3/2. Example: 1280x720 gives 921600 Y bytes plus 460800 chroma bytes,
            // 1382400 in all.
            if (srcByteBuffer == null || srcByteBuffer.limit() != i420Buffer.getWidth() * i420Buffer.getHeight() * 3 / 2) {
                srcByteBuffer = ByteBuffer.allocateDirect(i420Buffer.getWidth() * i420Buffer.getHeight() * 3 / 2);
            }
            srcByteBuffer.position(0);
            YuvHelper.I420Copy(i420Buffer.getDataY(), i420Buffer.getStrideY(), i420Buffer.getDataU(), i420Buffer.getStrideU(), i420Buffer.getDataV(), i420Buffer.getStrideV(), srcByteBuffer, i420Buffer.getWidth(), i420Buffer.getHeight());
            i420Buffer.release();

            int orientation = Accelerometer.getDirection();
            int cameraId = mCameraID;
            boolean isFront = mCameraID == Camera.CameraInfo.CAMERA_FACING_FRONT;
            // For the front camera an odd direction has bit 1 flipped: 1 becomes 3 and 3 becomes
            // 1, while even values pass through. The back camera uses the raw direction.
            if (isFront && ((orientation & 0x01) == 1)) {
                orientation ^= 0x02;
            }
            if (isFront) {
                orientation %= 4;
            }

            // The row stride is given as w, matching the tightly packed copy made above.
            AeNativeMethod.setCameraData(srcByteBuffer, w, h, w, orientation, cameraId, false, mFaceProp);

            if (mSkipFrame-- >= 0) {
                AeNativeMethod.resetFaceInfo();
                mFaceProp.mnFaceCount = 0;
            }

            // The render must run on the GL thread, where the pbuffer context is current. The call
            // blocks, so outputTex, an array so the lambda can write it, is filled before it is
            // read below.
            ThreadUtils.runOnThreadBlocking(mEglHandler, () -> {
                //设置贴纸等
                prepareProcessFrame();
                //预处理输入纹理
                int transedTex = transProcessFrame(srcTex);
                //渲染
                AeNativeMethod.setTimelineSize(mBeautyHandle, w, h);
                AeNativeMethod.setCameraTex(mBeautyHandle, transedTex, w, h);
                AeNativeMethod.setCameraCrop(mBeautyHandle, w, h);
                float cost = AeNativeMethod.renderTimeline(mBeautyHandle, ++mCurrentFrame, 2, w, h, 1, null);
                if (cost > 100) {
                    mCurrentFrame = 0;
                }
                outputTex[0] = AeNativeMethod.getTimelineOutput(mBeautyHandle, true);
                // Submits the queued GL commands so the output texture's rendering is issued
                // before the frame is used outside this thread.
                GLES20.glFlush();
            });

            // When no positive id comes back, the frame keeps its original texture and type.
            if (outputTex[0] > 0) {
                ((TextureBufferImpl) videoFrameBuffer).setTextureId(outputTex[0]);
                ((TextureBufferImpl) videoFrameBuffer).setType(VideoFrame.TextureBuffer.Type.RGB);
            }
            return outputTex[0];
        }
    }

    public void processBeautySingleInput() {

    }

    /**
     * Clearing the current style too means adding the same style again reloads it; the next frame
     * clears slot 0.
     */
    public void removeFilterModule() {
        mProcessFilter = false;
        mFilterStyle = null;
        mCurrentFilterStyle = null;
    }

    public void removeMakeupModule() {
        removeStickerModule();
    }

    public void removeStickerModule() {
        mProcessSticker = false;
        mStickerStyle = null;
        mCurrentStickerStyle = null;
    }

    /**
     * Unlike switchCamera, this neither resets the skip counter nor tears down the renderer.
     */
    public void setCameraID(boolean frontCamera) {
        mCameraID = frontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    /**
     * While disabled, frames pass through unchanged and processBeautyDualInput returns -1.
     */
    public void setEnableBeauty(boolean enable) {
        synchronized (mLock) {
            mEnableBeauty = enable;
        }
    }

    /**
     * Applied on the next frame, and only while a filter is enabled.
     */
    public void setFilterStrength(float strength) {
        mFilterStrength = strength;
    }

    /**
     * Flips the facing and tears down the renderer, so frames return -1 until initBeauty runs
     * again. Resetting mSkipFrame clears face info for the first frames from the new camera.
     */
    public void switchCamera() {
        mSkipFrame = skipCount;
        if (mCameraID == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            mCameraID = Camera.CameraInfo.CAMERA_FACING_BACK;
        } else {
            mCameraID = Camera.CameraInfo.CAMERA_FACING_FRONT;
        }
        synchronized (mLock) {
            if (mEglHandler != null) {
                ThreadUtils.runOnThreadBlocking(mEglHandler, () -> unInitBeauty());
            }
        }
    }

    //天琼错误码定义
    public interface ErrorCode{
        /**
         * OK is returned on success; the 6000x values come from prepareBeauty and
         * setBeautyProperty.
         */
        int OK = 0;
        int BEAUTY_ERROR_INVALID_STATE      = 60001;    //天琼美颜已经处于初始化准备完毕的状态
        int BEAUTY_ERROR_INVALID_LICENSE    = 60002;    //天琼License文件设置错误
        int BEAUTY_ERROR_INVALID_MODULE     = 60003;    //天琼Module文件设置错误
        int BEAUTY_ERROR_INVALID_TEMPLATE   = 60004;    //天琼Template文件设置错误
        int BEAUTY_ERROR_INVALID_HANDLE     = 60005;    //天琼美颜句柄无效（ prepare 没有调用成功）
    }
}
