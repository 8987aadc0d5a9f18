/*
 * Runs shell commands and reads Android system properties through one shared instance. exec starts
 * sh, writes the command and a newline, closes that input, reads all output, waits for the
 * process, then closes both streams and destroys it. getProperty calls SystemProperties.get by
 * reflection and yields null on failure.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class ShellExecutor {

    /**
     * The nested holder creates the instance on the first getSingleInstance call, relying on
     * thread-safe class initialization.
     */
    private static class Holder {

        private static final ShellExecutor instance = new ShellExecutor();
    }

    private ShellExecutor() {
    }

    public final static ShellExecutor getSingleInstance() {
        return Holder.instance;
    }

    /**
     * Returns an empty string for a null stream; a read error prints its trace and keeps what was
     * read so far. Each chunk of up to 512 bytes is decoded separately with the default charset.
     */
    private static String getStrFromBufferInputSteam(BufferedInputStream bufferedInputStream) {
        if (null == bufferedInputStream) {
            return "";
        }
        int BUFFER_SIZE = 512;
        byte[] buffer = new byte[BUFFER_SIZE];
        StringBuilder result = new StringBuilder();
        try {
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read > 0) {
                    result.append(new String(buffer, 0, read));
                }
                // Reading stops at -1, the end of the stream.
                if (read < 0) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Runs the command in a shell and returns its standard output, or null on failure.
     */
    public String exec(String cmd) {
        Process p = null;
        BufferedOutputStream bufferedOutputStream = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            p = Runtime.getRuntime().exec("sh");
            bufferedOutputStream = new BufferedOutputStream(p.getOutputStream());
            bufferedInputStream = new BufferedInputStream(p.getInputStream());
            bufferedOutputStream.write(cmd.getBytes());
            bufferedOutputStream.write('\n');
            bufferedOutputStream.flush();
            // Closing stdin gives the shell end of input, so it exits after the command and the
            // read below reaches end of stream.
            bufferedOutputStream.close();

            // Output is read to the end of the stream before waiting for the shell to exit.
            String result = getStrFromBufferInputSteam(bufferedInputStream);
            p.waitFor();
            return result;
        } catch (Exception e) {
            // Any failure, including interruption while waiting, yields null; the finally block
            // still releases streams and process.
            return null;
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
    }

    /**
     * Reads a system property through the hidden android.os.SystemProperties class.
     */
    public String getProperty(String propName) {
        try {
            Class<?> classType = Class.forName("android.os.SystemProperties");
            Method get = classType.getMethod("get", new Class[]{String.class});
            // The receiver is null because get is static; a missing class or method lands in the
            // catch.
            Object obj = get.invoke(null, new Object[]{propName});
            if (obj != null) {
                return (String) obj;
            }
        } catch (Throwable t) {

        }
        return null;
    }
}
