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

/**
 * bytes is the serialized form and the only input to equals and hashCode. name and hashes are a
 * decoded view, filled by the list constructor or by parse.
 */
public final class Fingerprint {
    public String name;
    public ArrayList hashes;
    public final byte[] bytes;
    
    public Fingerprint(byte[] bArr) {
        this.bytes = bArr;
    }
    
    public Fingerprint(byte[] bArr, String str, List list) {
        this.bytes = bArr;
        this.name = str;
        this.hashes = new ArrayList<>(list.size());
        // Each hash is copied, so later changes to the input arrays do not reach this object.
        for (byte[] hash : (List<byte[]>) list) {
            byte[] bArr2 = Arrays.copyOf(hash, hash.length);
            this.hashes.add(bArr2);
        }
    }
    
    /**
     * Sorts the caller's list in place with signed byte order, so the same hashes in any order
     * give identical bytes. Layout: the UTF name, an int count, then an int length and the data
     * for each hash.
     */
    public static Fingerprint create(String str, List list) throws IOException {
        Collections.sort(list, new KeyComparator(0));
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        dataOutputStream.writeUTF(str);
        dataOutputStream.writeInt(list.size());
        for (byte[] bArr : (List<byte[]>) list) {
            dataOutputStream.writeInt(bArr.length);
            dataOutputStream.write(bArr);
        }
        dataOutputStream.flush();
        return new Fingerprint(byteArrayOutputStream.toByteArray(), str, list);
    }
    
    public final void parse() throws IOException {
        // Decoding happens once; a set name means the fields are already filled.
        if (this.name != null) {
            return;
        }
        DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(this.bytes));
        name = dataInputStream.readUTF();
        int readInt = dataInputStream.readInt();
        hashes = new ArrayList<>(readInt);
        for (int i = 0; i < readInt; i = i + 1) {
            int i3 = dataInputStream.readInt();
            byte[] bArr = new byte[i3];
            // A short read, such as a length running past the end of the data, is rejected instead
            // of keeping a partly filled array.
            if (dataInputStream.read(bArr) != i3) {
                throw new IllegalStateException("Could not read fingerprint");
            }
            this.hashes.add(bArr);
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
