// Stand-in for PDFView of android-pdfview (com.joanzapata.pdfview), which no registry serves: a plain view
// that takes the document to show (fromFile(...).swipeVertical(...).load()) and renders nothing.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator();
    }

    public class Configurator {

        private Configurator() {
        }

        public Configurator swipeVertical(boolean swipeVertical) {
            return this;
        }

        public void load() {
        }
    }
}
