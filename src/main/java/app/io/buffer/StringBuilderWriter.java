/*
 * Collects written characters in a StringBuilder that toString returns; every write and append
 * goes straight to that builder, so flush and close do nothing and writing still works after
 * close. A null string or array passed to write is ignored.
 */
package app.io.buffer;

import java.io.Serializable;
import java.io.Writer;

/**
 * Writer implementation that appends to a {@link StringBuilder}.
 */
public final class StringBuilderWriter extends Writer implements Serializable
{
  public final StringBuilder builder;

  public StringBuilderWriter()
  {
    builder = new StringBuilder( 4 );
  }

  public Writer append( final char value )
  {
    builder.append( value );
    return this;
  }

  public void write( final String value )
  {
    if (value != null)
    {
      builder.append( value );
    }
  }

  public void write( final char[] value, final int offset, final int length )
  {
    if (value != null)
    {
      builder.append( value, offset, length );
    }
  }

  @Override
  public Writer append(final CharSequence value)
  {
      // A null value goes to StringBuilder.append, which adds the text "null", unlike
      // write(String), which adds nothing.
      builder.append(value);
      return this;
  }

  @Override
  public Writer append(final CharSequence value, final int start, final int end)
  {
      builder.append(value, start, end);
      return this;
  }
  
  public String toString()
  {
    return builder.toString();
  }
  
  public void close() {}
  public void flush() {}

}
