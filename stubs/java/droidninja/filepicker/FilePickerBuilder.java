// Stand-in for the file picker's FilePickerBuilder: collects the settings and starts FilePickerActivity for
// result (request code FilePickerConst.REQUEST_CODE_DOC, result extra FilePickerConst.KEY_SELECTED_DOCS).
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class FilePickerBuilder {

    private int maxCount = 1;
    private int theme;
    private ArrayList<String> selectedFiles = new ArrayList<String>();
    private final ArrayList<String> extensions = new ArrayList<String>();
    private boolean docSupport = true;

    /** A fresh builder each time. */
    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<String> selectedFiles) {
        this.selectedFiles = selectedFiles == null ? new ArrayList<String>() : new ArrayList<String>(selectedFiles);
        return this;
    }

    /** title names the kind of file; its files are those whose names end with one of exts. */
    public FilePickerBuilder addFileSupport(String title, String[] exts) {
        if (exts != null) {
            for (String ext : exts) {
                extensions.add(ext);
            }
        }
        return this;
    }

    /** Whether the usual document kinds (pdf, doc, docx, ppt, pptx, xls, xlsx, txt) are listed too. */
    public FilePickerBuilder enableDocSupport(boolean docSupport) {
        this.docSupport = docSupport;
        return this;
    }

    public void pickFile(Activity context) {
        ArrayList<String> exts = new ArrayList<String>(extensions);
        if (docSupport) {
            for (String ext : new String[]{".pdf", ".doc", ".docx", ".ppt", ".pptx", ".xls", ".xlsx", ".txt"}) {
                exts.add(ext);
            }
        }
        Intent intent = new Intent(context, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(FilePickerActivity.EXTRA_THEME, theme);
        intent.putStringArrayListExtra(FilePickerActivity.EXTRA_EXTENSIONS, exts);
        intent.putStringArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS, selectedFiles);
        context.startActivityForResult(intent, FilePickerConst.REQUEST_CODE_DOC);
    }
}
