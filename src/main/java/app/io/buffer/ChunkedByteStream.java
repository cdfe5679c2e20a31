package app.io.buffer;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * OutputStream that stores bytes in a list of blocks, so growing never copies earlier data. count
 * is the total written, and blockStart is the stream position of the current block's first byte.
 */
public final class ChunkedByteStream extends OutputStream
{
	public static final byte[] EMPTY_BUFFER = new byte[0];
	public final ArrayList blocks;	//write buffers
	public int count;				//number of bytes written to this buffer
	public byte[] buffer;			//current block being written upon now
	public int blockIndex;			//current block index
	public int blockStart;			//first buffer position used in current block

	public ChunkedByteStream()
	{
		blocks = new ArrayList();
		synchronized( this )
		{
			addBlock( 1024 );
		}
	}

	public synchronized void write( int b )
	{
		int index = count - blockStart;
		// The current block is full, so the next block must hold at least one more byte.
		if( index == buffer.length )
		{
			int length = count + 1;
			addBlock( length );
			index = 0;
		}
		buffer[ index ] = (byte) b;
		count++;
	}

	public void write( byte[] b, final int offset, final int length ) {
		// The last check catches int overflow of offset + length.
		if(offset < 0 || offset > b.length || length < 0 || (offset + length) > b.length || (offset + length) < 0 ) {	//check for negative index
			throw new IndexOutOfBoundsException();
		} else if(length == 0) {
			return;
		}

		synchronized(this) {
			int newCount = count + length;
			int remaining = length;
			int inBufferPos = count - blockStart;
			while ( remaining > 0 ) {
				// Copies as much as fits in the current block; the source position is offset +
				// length - remaining.
				final int nBytesToWrite = Math.min( remaining, buffer.length - inBufferPos );
				System.arraycopy( b, offset + length - remaining, buffer, inBufferPos, nBytesToWrite );
				remaining -= nBytesToWrite;
				if ( remaining > 0 ) {
					// Passing the final count lets the new block hold the rest in one piece.
					addBlock( newCount );
					inBufferPos = 0;
				}
			}
			count = newCount;
		}
	}

	public void addBlock( int minSize )
	{
		//add the new buffer, either with a new block or from the already allocated blocks
		if( ( blockIndex + 1 ) < blocks.size() )
		{
			blockStart += buffer.length;
			buffer = (byte[]) blocks.get( ++blockIndex );
		} else
		{
			if( buffer == null )
			{
				blockStart = 0;
			} else
			{
				//we will double the length of this buffer for new allocation
				minSize = Math.max( buffer.length << 1, minSize - blockStart );

				blockStart += buffer.length;
			}

			blockIndex++;
			buffer = new byte[ minSize ];
			blocks.add( buffer );
		}
	}

	public synchronized byte[] toByteArray()
	{
		if( count == 0 )
		{
			// Always returns the same shared zero-length array.
			return EMPTY_BUFFER;
		}
		final byte[] newBuffer = new byte[ count ];
		int nBytesRemaining = count;
		int pos = 0;
		for( Iterator blockIterator = blocks.iterator(); blockIterator.hasNext(); )
		{
			byte[] currentBlock = (byte[]) blockIterator.next();
			// The last block is only partly used, so only the remaining count is copied from it.
			int nBytesToCopy = Math.min( currentBlock.length, nBytesRemaining );
			System.arraycopy( currentBlock, 0, newBuffer, pos, nBytesToCopy );
			pos += nBytesToCopy;
			nBytesRemaining -= nBytesToCopy;
			if( nBytesRemaining == 0 )
			{
				break;
			}
		}
		return newBuffer;
	}


	public void close() {}	//nothing to do

	public String toString()
	{
		// Decodes with the platform default charset.
		return new String( toByteArray(), Charset.defaultCharset() );
	}
}
