package Siteview;

public class ProgressConfiguration
{
	
	//
	// Private Fields
	//
	
	private Boolean m_blnDisplay = false;
	
	private byte m_bytThresholdPercentComplete;

	private Integer m_intThresholdMilliseconds = 0;
	
	/**
	 * Whether to show dialog and list
	 */
	public Boolean get_Display() { return m_blnDisplay; }
	public void set_Display(Boolean value) { m_blnDisplay = value; }
	
	/**
	 * How many milliseconds to delay showing dialog.
	 */
	public Integer get_ThresholdMilliseconds() { return m_intThresholdMilliseconds; }
	public void set_ThresholdMilliseconds(Integer value) { m_intThresholdMilliseconds = value; }
	
	/**
	 * The percent complete to suppress showing dialog
	 */
	public byte get_ThresholdPercentComplete() { return m_bytThresholdPercentComplete; }
	public void set_ThresholdPercentComplete(byte value) 
	{
		if((value & 0xFF) > 100) value = 100;
		m_bytThresholdPercentComplete = value; 
	}

}
