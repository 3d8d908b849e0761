/*
 * Runs Example.main and captures its standard output, once with no arguments and once with a file
 * path and a type name. The run without arguments must report that Save is allowed for Analysts
 * and Delete is not. The file run must print the given security group XML back unchanged as its
 * second output line.
 */
package Siteview;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExampleTest
{
	/**
	 * Swaps System.out for a UTF-8 buffer and restores it in finally, so a main that throws does
	 * not leave later output going into the buffer.
	 */
	private static String Run(String... args) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try
		{
			Example.main(args);
		}
		finally
		{
			System.setOut(out);
		}
		return buf.toString("UTF-8");
	}

	@Test
	void exampleRunsAndReSavesAGivenFile(@TempDir Path dir) throws Exception
	{
		String text = Run();
		assertTrue(text.contains("command Save allowed for Analysts: true"), text);
		assertTrue(text.contains("command Delete allowed for Analysts: false"), text);

		// Rights are written as the comma list 'View, Edit', and flags as True and False. The
		// re-saved text must keep exactly that spelling.
		String xml = "<SecurityGroup ID=\"G1\" Name=\"Analysts\"><SecurityList><Security Category=\"BusinessObject\" ID=\"INCIDENT\" Name=\"Incident\">"
			+ "<UseDefaultRightsSetRights Value=\"False\"/><BusinessObjectRights Value=\"View, Edit\"/><UseDefaultBusObFieldRights Value=\"True\"/>"
			+ "</Security></SecurityList><RoleList/><KBAccessList/></SecurityGroup>";
		Path file = dir.resolve("group.xml");
		Files.writeString(file, xml);
		assertEquals(xml, Run(file.toString(), "Siteview.Asd.SecurityGroup").lines().skip(1).findFirst().orElse(""));
	}
}
