// Stands in for System.Collections.IDictionaryEnumerator: its Current is a DictionaryEntry.
package system.Collections;

public interface IDictionaryEnumerator extends IEnumerator
{
}
