// Stand-in for the PDF viewer library's view (a renderer, not served here): it opens the asset and
// parses it with PDFBox, logging the page count or the error; it draws no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.InputStream;

public class PDFView extends View {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * Parses the whole file synchronously on the calling thread, unlike the library, which
         * decodes in a background task.
         */
        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName);
                 PDDocument document = Loader.loadPDF(new RandomAccessReadBuffer(in))) {
                Log.i("PDFView", assetName + ": " + document.getNumberOfPages() + " pages");
            } catch (Exception e) {
                Log.e("PDFView", assetName + ": " + e);
            }
        }
    }
}
