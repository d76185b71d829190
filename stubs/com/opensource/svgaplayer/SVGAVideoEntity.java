/*
 * Stand-in for the SVGA player (a renderer, not served): what was loaded for an animation, the
 * address of the picture shown in its place.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    final String url;

    SVGAVideoEntity(String url) {
        this.url = url;
    }
}
