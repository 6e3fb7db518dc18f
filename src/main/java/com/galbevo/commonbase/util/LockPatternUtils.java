/*
 * Each constructor picks one account's file in the app's files directory and records its path in a
 * static field. saveLockPattern writes the hash of a cell list. checkPattern rehashes its argument
 * and compares it byte by byte with the file's full contents.
 */
package com.galbevo.commonbase.util;

import android.content.Context;

import com.galbevo.commonbase.widget.LockPatternView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

/**
 * Gesture password of one account: the SHA-1 of the cell sequence (row * 3 + column per cell) is
 * kept in a file in the app's files dir.
 */
public class LockPatternUtils {

    private static final String LOCK_PATTERN_FILE = "gesture.key";
    /** Path of the pattern file of the account last opened here (null after logout). */
    public static String sLockPatternFilename;
    private final File mFile;

    public LockPatternUtils(Context context, String account) {
        // A null account uses the same file name as an empty account name.
        String name = (account == null ? "" : account) + "_" + LOCK_PATTERN_FILE;
        mFile = new File(context.getFilesDir(), name);
        // Every new instance overwrites this static path, whichever account it was made for.
        sLockPatternFilename = mFile.getAbsolutePath();
    }

    private File file() {
        return mFile;
    }

    private static byte[] hash(List<LockPatternView.Cell> pattern) {
        byte[] bytes = new byte[pattern.size()];
        for (int i = 0; i < pattern.size(); i++) {
            LockPatternView.Cell cell = pattern.get(i);
            // Each cell becomes its index in the 3 x 3 grid: cells (0,0), (1,1) and (2,2) give
            // bytes 0, 4 and 8, which are then hashed to 20 SHA-1 bytes.
            bytes[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            // Without SHA-1 the raw indices are stored; saving and checking both go through this
            // method, so the two stay comparable.
            return bytes;
        }
    }

    public void saveLockPattern(List<LockPatternView.Cell> pattern) {
        File f = file();
        if (f == null || pattern == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(hash(pattern));
        } catch (IOException ignored) {
        }
    }

    /** True when pattern equals the saved one. */
    public boolean checkPattern(List<LockPatternView.Cell> pattern) {
        File f = file();
        if (f == null || pattern == null || !f.exists()) {
            return false;
        }
        try (FileInputStream in = new FileInputStream(f)) {
            byte[] stored = new byte[(int) f.length()];
            int read = 0;
            // read may return fewer bytes than asked for, so the loop repeats until the buffer is
            // full or the stream ends early.
            while (read < stored.length) {
                int n = in.read(stored, read, stored.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return read == stored.length && Arrays.equals(stored, hash(pattern));
        } catch (IOException e) {
            return false;
        }
    }

    public boolean isHasLockPwd() {
        File f = file();
        // A file of zero length counts as no password.
        return f != null && f.length() > 0;
    }

    public void clearLock() {
        File f = file();
        if (f != null) {
            f.delete();
        }
    }
}
