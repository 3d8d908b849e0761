/*
 * Guards a Hashtable with a ReentrantReadWriteLock: reads take the shared read lock, while writes
 * and clears take the exclusive write lock, and each is released in a finally block.
 */
package Siteview;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import system.Collections.Hashtable;

/** A hashtable behind a reentrant reader/writer lock. */
public class RWHashtable
{
	private final Hashtable m_Coll = new Hashtable();
	private final ReentrantReadWriteLock m_Lock = new ReentrantReadWriteLock();

	public Object Item(Object key)
	{
		m_Lock.readLock().lock();
		try
		{
			return m_Coll.get_Item(key);
		}
		finally
		{
			m_Lock.readLock().unlock();
		}
	}

	public void set(Object key, Object value)
	{
		AcquireWriterLock();
		try
		{
			m_Coll.set_Item(key, value);
		}
		finally
		{
			ReleaseWriterLock();
		}
	}

	public void SafeClear()
	{
		AcquireWriterLock();
		try
		{
			m_Coll.Clear();
		}
		finally
		{
			ReleaseWriterLock();
		}
	}

	/**
	 * Callers may hold the write lock across several operations on get_Coll; each call needs a
	 * matching ReleaseWriterLock on the same thread.
	 */
	public void AcquireWriterLock()
	{
		m_Lock.writeLock().lock();
	}

	public void ReleaseWriterLock()
	{
		m_Lock.writeLock().unlock();
	}

	public Hashtable get_Coll()
	{
		// The table returned here is not locked by itself.
		return m_Coll;
	}
}
