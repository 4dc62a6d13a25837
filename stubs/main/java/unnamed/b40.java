// Stand-in for kotlin's InputStream.readBytes.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class b40 {
    public static byte[] K(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamHelpers.copy(in, out);
        return out.toByteArray();
    }
}
