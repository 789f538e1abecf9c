/*
 * Stream helpers. a and b close an input or output stream, ignoring null and any IOException. d
 * copies an input stream to an output stream through a 4096-byte buffer until end of stream and
 * returns the byte count, leaving both streams open. c calls d and narrows the count to int.
 */
package org.zeroturnaround.zip.m;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public class b
{
  static {
    char separatorChar = File.separatorChar;
    StringWriter sw = new StringWriter(4);
    PrintWriter pw = new PrintWriter(sw);
    pw.println();
    sw.toString();
  }
  
  public static void a(InputStream in)
  {
    try {
      if (in != null)
        in.close();
    } catch (IOException ex) {
      
    }
  }
  
  public static void b(OutputStream out)
  {
    try {
      if (out != null)
        out.close();
    } catch (IOException ex) {
      
    }
  }
  
  public static int c(InputStream in, OutputStream out)
    throws IOException
  {
    long count = d(in, out);
    // Counts above Integer.MAX_VALUE give -1. A 3 GB copy still finishes but reports -1.
    if (count > 0x7FFFFFFF) {
      return -1;
    }
    return (int) count;
  }
  
  public static long d(InputStream in, OutputStream out)
    throws IOException
  {
    byte buffer[] = new byte[4096];
    long count = 0;
    int n = 0;
    while (-1 != (n = in.read(buffer))) {
      out.write(buffer, 0, n);
      count += n;
    }
    return count;
  }
}
