/*
 * Streams one file as a multipart/form-data request body over an HttpURLConnection. The
 * constructor sets the Content-Type header with a timestamp boundary and opens the connection's
 * output stream. writeFile writes the part headers through the UTF-8 PrintWriter, copies the raw
 * file bytes straight to the same stream, and ends with the closing delimiter. writeFile closes
 * the writer, and with it the connection's output, so an instance carries a single file.
 */
package app.network;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URLConnection;

public class MultipartWriter
{

    /**
     * Built from the construction time in milliseconds. For example, 12345 gives "--12345--", so
     * the part delimiter written below is "----12345--" and the closing one is "----12345----".
     */
    public final String boundary = (new StringBuilder("--")).append(System.currentTimeMillis()).append("--").toString();
    public final OutputStream outputStream;
    public final PrintWriter writer;

    public MultipartWriter(HttpURLConnection httpurlconnection)
        throws IOException
    {
        // The header has to be added before getOutputStream, because that call connects and
        // request properties can no longer be set afterwards.
        httpurlconnection.addRequestProperty("Content-Type", (new StringBuilder("multipart/form-data; boundary=")).append(boundary).toString());
        outputStream = httpurlconnection.getOutputStream();
        // Autoflush only fires on println, printf and format, not on append, so the explicit flush
        // calls below are still needed.
        writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);
    }

    public final void writeFile(File file)
    {
        try
        {
            String fileName = file.getName();
            PrintWriter printwriter = writer;
            printwriter.append((new StringBuilder("--")).append(boundary).toString()).append("\r\n");
            printwriter.append((new StringBuilder("Content-Disposition: form-data; name=\"file\"; filename=\"")).append(fileName).append("\"").toString()).append("\r\n");
            printwriter.append((new StringBuilder("Content-Type: ")).append(URLConnection.guessContentTypeFromName(fileName)).toString()).append("\r\n");
            printwriter.append("Content-Transfer-Encoding: binary").append("\r\n");
            printwriter.append("\r\n");
            // Pushes the buffered header text out before raw bytes go to outputStream directly;
            // otherwise that text could land after the file content.
            writer.flush();
            FileInputStream fileinputstream = new FileInputStream(file);
            try
            {
            // Copies in 4 KB chunks until read returns -1 at end of file, writing only the count
            // actually read each time.
            byte buffer[] = new byte[4096];
            int i = -1;
            do
            {
                i = fileinputstream.read(buffer);
                if (i == -1)
                    break;
                outputStream.write(buffer, 0, i);
            } while (true);
            outputStream.flush();
            }
            finally
            {
                fileinputstream.close();
            }
            // The CRLF ends the file data before the closing delimiter, whose trailing "--" marks
            // the last part.
            writer.append("\r\n");
            writer.flush();
            writer.append((new StringBuilder("--")).append(boundary).append("--").toString()).append("\r\n");
            writer.close();
        }
        catch (IOException ioexception)
        {
            // The IOException escapes unchanged even though it is not declared. The throw keyword
            // only satisfies the compiler, since sneakyThrow never returns.
            throw MultipartWriter.<RuntimeException>sneakyThrow(ioexception);
        }
        finally
        {
            writer.close();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
        throws T
    {
        throw (T)throwable;
    }
}
