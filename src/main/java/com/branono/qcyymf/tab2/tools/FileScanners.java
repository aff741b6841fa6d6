/*
 * Describes one scanned file as a record: a fixed id, name, size, timestamp, MIME type, path and
 * media type, plus metadata and boolean flags that can be set after construction. Size helpers
 * turn the stored byte count into kilobytes and into a readable string.
 */
package com.branono.qcyymf.tab2.tools;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.audio.MediaType;

/**
 * Has no members of its own; FileInfo is a static nested class, so it can be created without a
 * FileScanners instance.
 */
public class FileScanners {
/**
 * 存储文件信息的类
 */
@Keep
public static class FileInfo {
    private final long id;
    private final String name;
    private final long size;
    private final long dateModified;
    private final String mimeType;
    private final String path;
    private final MediaType fileType;
    private long duration;
    private String artist;
    private String album;

    /**
     * Sets only the seven final fields, so duration starts at 0, artist and album at null, and the
     * three flags at false until their setters are called.
     */
    public FileInfo(long id, @NonNull String name, long size, long dateModified,
                                 @NonNull String mimeType, @NonNull String path, @NonNull MediaType fileType)
{this.id=id;this.name=name;this.size=size;this.dateModified=dateModified;this.mimeType=mimeType;
        this.path=path;this.fileType=fileType;}

    public long getId() {
        return this.id;
    }

    @NonNull
    public String getName() {
        return this.name;
    }

    public long getSize() {
        return this.size;
    }

    public long getDateModified() {
        return this.dateModified;
    }

    @NonNull
    public String getMimeType() {
        return this.mimeType;
    }

    @NonNull
    public String getPath() {
        return this.path;
    }

    @NonNull
    public MediaType getFileType() {
        return this.fileType;
    }
    /**
     * Starts false and changes only through setSelect.
     */
    private boolean isSelect=false;

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Nullable
    public String getArtist() {
        return this.artist;
    }

    public void setArtist(@Nullable String artist) {
        this.artist = artist;
    }

    @Nullable
    public String getAlbum() {
        return this.album;
    }
    /**
     * Starts false and changes only through setBeifen.
     */
    private boolean isBeifen=false;

    public void setAlbum(@Nullable String album) {
        this.album = album;
    }
    private boolean isShow=false;
    /**
     * Divides by 1024.0 so the fraction is kept; for example, 1536 bytes gives 1.5.
     */
    public double getSizeInKB() {
        return (double)this.size / 1024.0D;
    }
    public void setSelect(boolean isSelect){
        this.isSelect=isSelect;
    }

    /**
     * The isSelect, isBeifen and isShow flags are left out of this text.
     */
    @Override
    public String toString() {
        return "FileInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", size=" + size +
                ", dateModified=" + dateModified +
                ", mimeType='" + mimeType + '\'' +
                ", path='" + path + '\'' +
                ", fileType=" + fileType +
                ", duration=" + duration +
                ", artist='" + artist + '\'' +
                ", album='" + album + '\'' +
                '}';
    }

    public boolean isSelect() {
        return isSelect;
    }
    /**
     * Uses KB below 1024 KB, then MB below 1024 MB, and GB with no upper bound after that. For
     * example, 1,572,864 bytes is 1536 KB, which is not below 1024, so it becomes 1.5 MB and
     * prints "1.50 MB". String.format uses the default locale, so the decimal separator can
     * differ.
     */
    public String getSizeString() {
        double sizeInKB = getSizeInKB();
        if (sizeInKB<1024){
          return String.format("%.2f KB",sizeInKB);
        }else{
            double d = sizeInKB/1024;
            if (d<1024){
                return String.format("%.2f MB",d);
            }else{
                return String.format("%.2f GB",d/1024);
            }
        }
    }

    public void setBeifen(boolean beifen) {
        isBeifen = beifen;
    }

    public boolean isBeifen() {
        return isBeifen;
    }
    public void setShow(boolean show) {
        isShow = show;
    }
    public boolean isShow() {
        return isShow;
    }
}
}
