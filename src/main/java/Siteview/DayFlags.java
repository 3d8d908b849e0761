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
		return Arrays.hashCode(this.dayArr);
	}

	@Override
	public String toString()
	{
		char[] chArray1 = new char[7];
		for (Integer num1 = 0; num1 < 7; num1++)
		{
			if (this.dayArr[num1])
			{
				chArray1[num1] = '1';
			}
			else
			{
				chArray1[num1] = '0';
			}
		}
		return new String(chArray1);
	}

	public Integer get_FlagCount()
	{
		Integer num1 =  0;
		for (Integer num2 = 0; num2 < 7; num2++)
		{
			if (this.dayArr[num2])
			{
				num1++;
			}
		}
		return num1;
	}

	
	public Boolean get_Item(DayOfWeek whichDay)
	{
		return this.dayArr[DayToNum(whichDay)];
	} //get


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

	public static DayFlags get_Weekend()
	{
		DayFlags flags1 = new DayFlags();
		flags1.set_Item(0,true);
		flags1.set_Item(1,false);
		flags1.set_Item(2,false);
		flags1.set_Item(3,false);
		flags1.set_Item(4,false);
		flags1.set_Item(5,false);
		flags1.set_Item(6,true);
		return flags1;
	}


}
