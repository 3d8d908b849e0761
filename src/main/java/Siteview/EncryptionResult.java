package Siteview;

public class EncryptionResult
{
    /// <summary>Result. True if string was sucessfully encrypted, false if not.</summary>
    private Boolean m_bResult = false;
    
    /// <summary>Collection of message information.</summary>
    private MessageInfoList m_miList = new MessageInfoList();
    
    public EncryptionResult()
    {
    }
    
    /// <summary>Access message information.</summary>
    
    public MessageInfoList get_MessageInfoList() 
    {
        return m_miList; 
    }
    
    /// <summary>Test success.</summary>
    public Boolean get_Success(){
        return m_bResult;
    }
    public void set_Success(Boolean value){
        m_bResult = value;
    }
    
    
}
