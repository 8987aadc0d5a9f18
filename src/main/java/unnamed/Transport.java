package unnamed;

import org.apache.thrift.transport.TTransportException;

/**
 * Generic base class for a thrift transport. Thrift transports contain
 * read and write methods that are implemented by subclasses.
 *
 */
public abstract class Transport {
  /**
   * Attemps to read into the given buffer, starting at the given offset, and
   * reading a total of the given number of bytes.
   *
   * @return  The number of bytes actually read.
   *
   * @throws TTransportException if there was an error reading data
   */
  public abstract int read(byte[] buf, int off, int len) throws TTransportException;

  /**
   * Reads the given number of bytes into the buffer from start position..
   *
   * @param buf Buffer to read into
   * @param off Index to start reading at
   * @param len Number of bytes to read
   * @return The number of bytes actually read
   * @throws TTransportException if there was an error reading data
   */
  public int readAll(byte[] buf, int off, int len) throws TTransportException {
    int got = 0;
    int ret = 0;
    // read may return fewer bytes than asked, so loop and ask only for the remainder, writing at
    // off+got.
    while (got < len) {
      ret = read(buf, off+got, len-got);
      // A count of zero or less is taken as a closed stream. Without this check a closed peer
      // would make the loop spin forever.
      if (ret <= 0) {
        throw new TTransportException(
          "Cannot read. Remote side has closed. Tried to read "
          + len
          + " bytes, but only got "
          + got
          + " bytes.");
      }
      got += ret;
    }

    // On normal return this always equals len.
    return got;
  }

  /**
   * Writes the given data buffer out, beginning at the given offset, and
   * writing the given number of bytes.
   *
   * @param buf Buffer to write out
   */
  public abstract void write(byte[] buf, int off, int len) throws TTransportException;

  /**
   * Access the protocol's underlying buffer directly. If this is not a
   * buffered transport, return null.
   *
   * @return protocol's bytes
   */
  public byte[] getBuffer() {
    // Unbuffered transports keep this default, so callers must handle null.
    return null;
  }

  /**
   * The zero-indexed byte offset in the buffer being read from.
   * Returns 0 if not implemented.
   *
   * @return position in buffer
   */
  public int getBufferPosition() {
      return 0;
  }

  /**
   * Returns the number of bytes remaining in the buffer.
   * Returns -1 if not implemented.
   *
   * @return bytes left
   */
  public int getBytesRemainingInBuffer() {
      // -1 means no buffer is available, which differs from 0 bytes left.
      return -1;
  }

  /**
   * Consumes `len` bytes from the underlying buffer.
   */
  public void consumeBuffer(int len) { }
}
