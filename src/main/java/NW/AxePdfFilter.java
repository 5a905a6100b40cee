package NW;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class AxePdfFilter extends javax.swing.filechooser.FileFilter {

    //Accept all directories and all pdf files.
    public boolean accept(File f) {
        // Directories always pass so the chooser can navigate into them.
        if (f.isDirectory()) {
            return true;
        }

        // Only an exact pdf extension passes; null or anything else gives false.
        String extension = NitWitUtils.getExtension(f);
        if (extension != null) {
            if (extension.equals("pdf") ) {
                    return true;
            } else {
                return false;
        }
        }
         return false;
    }

    //The description of this filter
    public String getDescription() {
        return "Pdf";
    }
}
