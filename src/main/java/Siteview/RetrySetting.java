/*
 * Holds one retry setting as three nullable Integer values (error number, retry count, retry
 * interval), filled by the constructor or setters.
 */
package Siteview;

public class RetrySetting
{
	private Integer m_intErrorNumber;
	private Integer m_intRetryCount;
	private Integer m_intRetryInterval;
	/**
	 * Leaves all three fields null until the setters are called.
	 */
	public RetrySetting() {			
	}
	/**
	 * delayBetweenRetry is stored as the retry interval and read back by get_RetryInterval.
	 */
	public RetrySetting(Integer errorNumber, Integer retryCount, Integer delayBetweenRetry) {
		this.m_intErrorNumber = errorNumber;
		this.m_intRetryCount = retryCount;
		this.m_intRetryInterval = delayBetweenRetry;
	}	
	public Integer get_ErrorNumber() {
		return this.m_intErrorNumber;
	}
	public void set_ErrorNumber(Integer value) {
		this.m_intErrorNumber = value;
	}
	public Integer get_RetryCount() {
		return this.m_intRetryCount;
	}
	public void set_RetryCount(Integer value) {		
		this.m_intRetryCount = value;
	}
	public Integer get_RetryInterval() {
		return this.m_intRetryInterval;
	}
	public void set_RetryInterval(Integer value) {
		this.m_intRetryInterval = value;
	}
}
