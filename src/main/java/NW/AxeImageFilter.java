/*
 * A file-chooser filter that always shows directories. Files are shown by extension: only png, or
 * png, jpg, tiff and gif when the constructor is given true.
 */
package NW;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class AxeImageFilter extends javax.swing.filechooser.FileFilter {

	/**
	 * Chooses the wider set of extensions when true.
	 */
	boolean fullchoice = false;
	
	public AxeImageFilter(boolean fc)
	{
		fullchoice = fc;
	}

    //Accept all directories; png only, or png, jpg, tiff and gif files when fullchoice is set.
    public boolean accept(File f) {
        if (f.isDirectory()) {
            return true;
        }

        String extension = NitWitUtils.getExtension(f);
        // A file with no extension that getExtension can find is rejected. Matching is exact, so
        // for example "PNG" or "jpeg" is rejected.
        if (extension != null) {
            if(fullchoice)
            	{
            		if ( (extension.equals("png") ||
                        extension.equals("jpg") ||
                        extension.equals("tiff") ||
                        extension.equals("gif")))
	                	{
	                		  return true;
	                	} 
		            else
		            	{           	
	            			return false;
	        	    	}        	
            }else
            	{
		            if ( (extension.equals("png")))
		            	{
		            		  return true;
		            	} 
			            else
			            	{           	
		        			return false;
			            	}
	        	}
        }
         return false;
    }

    //The description of this filter
    public String getDescription() {
        return "Png";
    }
}
