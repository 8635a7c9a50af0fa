/*
 * Packs the app's manifest and resources with aapt, dumps the resource table, and checks that
 * every field of each nested R class except styleable appears in the dump under its id, package,
 * type and name.
 */
package com.NordeNex.MummyHotRunnernew;

import static org.junit.Assert.*;
import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
	@Test
	public void aaptPacksEveryIdOfR() throws Exception {
		Process p = new ProcessBuilder("sh", "-c", "aapt p -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_ && aapt d resources target/app.ap_").redirectErrorStream(true).start();
		String dump = new String(p.getInputStream().readAllBytes());
		// The output of the aapt run is the failure message, so a nonzero exit shows why.
		assertEquals(dump, 0, p.waitFor());
		for (Class<?> c : R.class.getClasses())
			if (c != R.styleable.class)
				for (Field f : c.getFields()) {
					// With %#x, an id of 2130837504 prints as 0x7f020000. Style names get dots
					// back in place of the underscores used in their field names.
					String entry = String.format("%#x %s:%s/%s:", f.getInt(null), R.class.getPackage().getName(), c.getSimpleName(),
							c == R.style.class ? f.getName().replace('_', '.') : f.getName());
					assertTrue(entry, dump.contains(entry));
				}
	}
}
