/*
 * Every public method locks on the helper instance, so calls on one helper never interleave. A
 * file that fails to write or to read is deleted, so a broken entry afterwards looks the same as a
 * missing one.
 */
package com.galbevo.commonbase.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Small file cache: each key is one file (named by the key's MD5) holding a serialized object.
 */
public class CacheHelper {

    private final File mDir;

    public CacheHelper(File dir) {
        mDir = dir;
        mDir.mkdirs();
    }

    private File fileOf(String key) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            // %032x pads the hash to 32 hex digits, because BigInteger drops leading zero bytes;
            // if MD5 fails, the key's hashCode names the file instead.
            return new File(mDir, String.format("%032x", new BigInteger(1, md5)));
        } catch (Exception e) {
            return new File(mDir, String.valueOf(key.hashCode()));
        }
    }

    public synchronized void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        // Recreates the directory in case it was removed after construction.
        mDir.mkdirs();
        File file = fileOf(key);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException e) {
            // Drops the partly written file, so a failed write leaves no entry behind.
            file.delete();
        }
    }

    /** The stored object, or null when the key is absent or its file can not be read. */
    public synchronized Object getAsSerializable(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            // An unreadable file is deleted, so later reads find no entry.
            file.delete();
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        return fileOf(key).delete();
    }

    /** Deletes every entry; the cache stays usable afterwards. */
    public synchronized void delete() throws IOException {
        File[] files = mDir.listFiles();
        if (files != null) {
            for (File f : files) {
                // A failed delete of a file that is already gone is ignored; a file still present
                // stops the loop with an IOException and leaves the remaining files in place.
                if (!f.delete() && f.exists()) {
                    throw new IOException("failed to delete " + f);
                }
            }
        }
    }
}
