/*
 * Holds seven on/off day flags in a fixed array indexed 0 to 6, read by DayOfWeek value and
 * written by raw index. Equality, hashing, the bit-string form and the count all come from that
 * one array, and two static builders return preset patterns.
 */
package Siteview;

import java.util.Arrays;

import system.DayOfWeek;

public class DayFlags
{
	@Override
	public boolean equals(Object obj) {
	    if (!(obj instanceof DayFlags)) return false; // This handles the null check too
	    DayFlags df = (DayFlags)obj;
	    return
	    	this.dayArr[0] == df.dayArr[0] &&
	    	this.dayArr[1] == df.dayArr[1] &&
	    	this.dayArr[2] == df.dayArr[2] &&
	    	this.dayArr[3] == df.dayArr[3] &&
	    	this.dayArr[4] == df.dayArr[4] &&
	    	this.dayArr[5] == df.dayArr[5] &&
	    	this.dayArr[6] == df.dayArr[6]; 
	}
	
	// Every day starts unset (false) so a fresh instance can be counted and printed
	private Boolean[] dayArr = { false, false, false, false, false, false, false };

	/**
	 * Out-of-range values fall back to 0, so a bad day reads the flag at index 0 instead of
	 * throwing.
	 */
	private Integer DayToNum(DayOfWeek whichDay)
	{
		Integer num =  whichDay.value__;
		if ((num < 0) || (num > 6))
		{
			num =  0;
		}
		return num;
	}

	public Integer GetHashCode()
	{
		return hashCode();
	}

	@Override
	public int hashCode()
	{
		// Hashes the same array that equals compares, so equal instances get equal hashes.
		return Arrays.hashCode(this.dayArr);
	}

	@Override
	public String toString()
	{
		// Index i becomes character i, so get_Weekdays() prints as 0111110.
		char[] chArray = new char[7];
		for (Integer day = 0; day < 7; day++)
		{
			if (this.dayArr[day])
			{
				chArray[day] = '1';
			}
			else
			{
				chArray[day] = '0';
			}
		}
		return new String(chArray);
	}

	public Integer get_FlagCount()
	{
		Integer count =  0;
		for (Integer day = 0; day < 7; day++)
		{
			if (this.dayArr[day])
			{
				count++;
			}
		}
		return count;
	}

	
	public Boolean get_Item(DayOfWeek whichDay)
	{
		return this.dayArr[DayToNum(whichDay)];
	} //get


	/**
	 * There is no range check here, so a whichDay outside 0 to 6 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void set_Item(int whichDay, Boolean value)
	{
		this.dayArr[whichDay] = value;
	} //set


	public static DayFlags get_Weekdays()
    {
        DayFlags flags = new DayFlags();
        flags.set_Item(0,false);
        flags.set_Item(1,true);
        flags.set_Item(2, true);
        flags.set_Item(3, true);
        flags.set_Item(4, true);
        flags.set_Item(5, true);
        flags.set_Item(6, false);
        return flags;
    }

	/**
	 * Sets only indexes 0 and 6 true, the complement of get_Weekdays.
	 */
	public static DayFlags get_Weekend()
	{
		DayFlags flags = new DayFlags();
		flags.set_Item(0,true);
		flags.set_Item(1,false);
		flags.set_Item(2,false);
		flags.set_Item(3,false);
		flags.set_Item(4,false);
		flags.set_Item(5,false);
		flags.set_Item(6,true);
		return flags;
	}


}
