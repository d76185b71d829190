/*
 * Dialog that plays one SVGA animation loaded from a URL and closes itself when playback finishes.
 * playSvga downloads and parses the file through the shared parser, then hands the result to the
 * view and starts it. The view is set to one loop, so its finish callback dismisses the dialog.
 */
package app.dialog;

import android.content.Context;

import com.hjq.base.BaseDialog;
import com.nortetix.chatapp.R;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

import java.net.MalformedURLException;
import java.net.URL;

import timber.log.Timber;

public class GiftDialogs {

    public static final class GiftSvgaDialog extends BaseDialog.Builder<GiftSvgaDialog> {

        private SVGAImageView svgaView;

        public GiftSvgaDialog(Context context){
            super(context);
            setContentView(R.layout.gift_svga_dialog);
            svgaView = findViewById(R.id.svgImageView);
            // One loop, so onFinished fires after a single playback and closes the dialog.
            svgaView.setLoops(1);
        }

        public GiftSvgaDialog playSvga(String url){
            SVGAParser svgaParser = SVGAParser.Companion.shareParser();
            try {
                // The query suffix is appended to the given URL as is. On a parse error only a log
                // line is written, and the dialog stays open.
                svgaParser.decodeFromURL(new URL(url+"?raw=true"), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity svga) {
                        svgaView.setVideoItem(svga);
                        svgaView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        Timber.i("http svgaError");
                    }
                }, null);
                // This finish callback is registered only when the URL is well formed; a
                // MalformedURLException skips it and is just printed.
                svgaView.setCallback(new SVGACallback() {
                    @Override
                    public void onFinished() {
                        dismiss();
                    }

                    @Override
                    public void onStep(int frame, double percentage) {

                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onRepeat() {

                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            return this;
        }


    }
}
