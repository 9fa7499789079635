/*
 * Holds a serialized fingerprint: a UTF name, a hash count, then each hash as a length-prefixed
 * byte array. create sorts the hashes and builds the bytes together with the decoded fields, while
 * an instance made from bytes alone decodes them lazily in parse. Equality and hashing use only
 * the bytes, so two fingerprints built from the same name and the same hashes in any order are
 * equal.
 */
package app.trusted.web;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Fingerprint {
    public String name;
    public ArrayList hashes;
    public final byte[] bytes;
    
    public Fingerprint(byte[] bytes) {
        this.bytes = bytes;
    }
    
    public Fingerprint(byte[] bytes, String name, List hashes) {
        this.bytes = bytes;
        this.name = name;
        this.hashes = new ArrayList<>(hashes.size());
        for (byte[] hash : (List<byte[]>) hashes) {
            this.hashes.add(Arrays.copyOf(hash, hash.length));
        }
    }
    
    public static Fingerprint create(String name, List hashes) throws IOException {
        // Sorts the caller's list in place with KeyComparator kind 0, which makes the encoding
        // independent of input order.
        Collections.sort(hashes, new KeyComparator(0));
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        dataOutputStream.writeUTF(name);
        dataOutputStream.writeInt(hashes.size());
        for (byte[] hash : (List<byte[]>) hashes) {
            dataOutputStream.writeInt(hash.length);
            dataOutputStream.write(hash);
        }
        dataOutputStream.flush();
        return new Fingerprint(byteArrayOutputStream.toByteArray(), name, hashes);
    }
    
    public final void parse() throws IOException {
        // A non-null name means the fields are already filled, either by create or by an earlier
        // parse.
        if (this.name != null) {
            return;
        }
        DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(this.bytes));
        name = dataInputStream.readUTF();
        int count = dataInputStream.readInt();
        hashes = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int length = dataInputStream.readInt();
            byte[] hash = new byte[length];
            // A short read, returning fewer bytes than the stored length, throws instead of
            // keeping a partly filled hash.
            if (dataInputStream.read(hash) != length) {
                throw new IllegalStateException("Could not read fingerprint");
            }
            this.hashes.add(hash);
        }
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Fingerprint.class != obj.getClass()) return false;
        return Arrays.equals(this.bytes, ((Fingerprint) obj).bytes);
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
    
}
