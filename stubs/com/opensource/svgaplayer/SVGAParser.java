/*
 * Stand-in for the SVGA player (a renderer, not served): "decodes" an animation by keeping its
 * address, whose picture the image view shows in place of the animation.
 */
package com.opensource.svgaplayer;

import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private final SVGAParser parser = new SVGAParser();

        public SVGAParser shareParser() {
            return parser;
        }
    }

    public interface ParseCompletion {

        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        // This never fetches and never calls onError, unlike the real parser, which downloads and
        // parses the file.
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(new SVGAVideoEntity(url.toString())));
    }
}
