/*
 * Bundles the settings for writing a bitmap out: target size, compression format and quality,
 * destination directory and file name, plus an IntTriple of extra values. Nothing is validated or
 * defaulted, and the public fields may be changed after construction.
 */
package app.export;

import android.graphics.Bitmap;

public class ExportOptions
{
    public int width;
    public int height;
    public String fileName;
    public String directory;
    public IntTriple extras;
    public Bitmap.CompressFormat format;
    public int quality;


    /**
     * Argument order differs from field order: format and quality come before directory and
     * fileName. Swapping the two strings still compiles but silently mixes them up.
     */
    public ExportOptions(int width, int height, Bitmap.CompressFormat format, int quality, String directory, String fileName, IntTriple extras)
    {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.directory = directory;
        this.fileName = fileName;
        this.extras = extras;
    }

    public Bitmap.CompressFormat getFormat() {
        return format;
    }

    public int getQuality() {
        return quality;
    }

    public IntTriple getExtras() {
        return extras;
    }

    public String getDirectory() {
        return directory;
    }

    public String getFileName() {
        return fileName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

}
