// Stand-in for the file picker's FilePickerConst: the request code and the result extra.
package droidninja.filepicker;

public final class FilePickerConst {

    public static final int REQUEST_CODE_DOC = 234;
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";

    private FilePickerConst() {
    }
}
