package org.zeroturnaround.zip.m;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class a
{
  /**
   * Copy content of a file to an existing OutputStream
   * 
   * @param inFile source file
   * @param out output stream
   * 
   * @throws IOException
   */
  public static void a(File inFile, OutputStream out)
    throws IOException
  {
    // Only the file stream is closed, even if copying fails. out stays open for the caller.
    InputStream is = new FileInputStream(inFile);
    try {
      // use a buffer for performance
      b.c(new BufferedInputStream(is), out);
    } finally {
      b.a(is);
    }
  }
  
  /**
   * Copy InputStream to file.
   * 
   * @param is Stream to read from.
   * @param outFile File to which stream contents will be written.
   */
  public static void b(InputStream is, File outFile)
    throws IOException
  {
    // outFile is created or truncated. out is always closed afterwards, and close errors are
    // ignored. The input stream is left open.
    OutputStream out = new BufferedOutputStream(new FileOutputStream(outFile));
    try {
      b.c(is, out);
    } finally {
      b.b(out);
    }
  }
  
  /**
   * Returns normally if dir already is a directory or can be created. Throws when the path is an
   * existing file or mkdirs fails.
   */
  public static void c(File dir)
    throws IOException
  {
    if (dir.exists()) {
      if (dir.isFile())
        throw new IOException("File " + dir + " exists and is not a directory. Unable to create directory.");
    } else if (!dir.mkdirs()) {
      throw new IOException("Unable to create directory " + dir);
    }
  }
}
