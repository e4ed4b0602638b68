/*
 * OutputStream that forwards every write and flush to one FileOutputStream, but whose close does
 * nothing. Code that closes the wrapper therefore leaves the file stream open for whoever created
 * it.
 */
package app.datastore;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutputWrapper extends OutputStream {
    public final FileOutputStream stream;

    public FileOutputWrapper(FileOutputStream fileOutputStream) {
        this.stream = fileOutputStream;
    }
    
    @Override
    public final void write(int i) throws IOException {
        this.stream.write(i);
    }
    
    @Override
    public final void write(byte[] b) throws IOException {
        g7.d_2.i(b, "b");
        this.stream.write(b);
    }
    
    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        g7.d_2.i(bArr, "bytes");
        // Offset and length pass straight through, so FileOutputStream applies its own bounds
        // checks and throws on bad ranges.
        this.stream.write(bArr, i, i2);
    }
    
    @Override
    public final void flush() throws IOException {
        this.stream.flush();
    }
    
    // Leaves the wrapped stream open.
    @Override
    public final void close() {
    }
}
