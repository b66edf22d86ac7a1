/*
 * Tests the NullChecksKt helpers by what they throw and by the stack traces they leave. Each
 * helper's own frames must be gone so that a trace starts at the caller, and sanitizeStackTrace
 * trims a trace in place.
 */
package app.nullchecks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class NullChecksKtTest {

    private static void generatedCheck(String parameterName) {
        NullChecksKt.throwParameterNull(parameterName);
    }

    /**
     * Acts as a method whose parameter check calls generatedCheck. The expected message names
     * openSite, the caller of generatedCheck, while the trace itself still starts at
     * generatedCheck.
     */
    private static void openSite(String url) {
        if (url == null) {
            generatedCheck("url");
        }
    }

    @Test
    public void checkNotNullThrowsWithNameAndPassesValues() {
        NullChecksKt.checkNotNull("value", "site");
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> NullChecksKt.checkNotNull(null, "site"));
        assertEquals("site must not be null", e.getMessage());
        // The trace starts in this test class, so no frame of checkNotNull is left in it.
        assertEquals(NullChecksKtTest.class.getName(), e.getStackTrace()[0].getClassName());
    }

    @Test
    public void throwParameterNullNamesTheMethodWhoseParameterWasNull() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> openSite(null));
        assertEquals("Parameter specified as non-null is null: method "
                + NullChecksKtTest.class.getName() + ".openSite, parameter url", e.getMessage());
        assertEquals("generatedCheck", e.getStackTrace()[0].getMethodName());
    }

    @Test
    public void sanitizeStackTraceDropsFramesUpToTheLastOfNullChecksKt() {
        Throwable t = new Throwable();
        t.setStackTrace(new StackTraceElement[]{
                new StackTraceElement(NullChecksKt.class.getName(), "a", null, 1),
                new StackTraceElement("other.Caller", "b", null, 2),
                new StackTraceElement(NullChecksKt.class.getName(), "c", null, 3),
                new StackTraceElement("app.Site", "open", null, 4)});
        // NullChecksKt sits at positions 0 and 2 of the four frames. Everything up to and
        // including position 2 is dropped, which leaves only app.Site, and t's own trace shrinks
        // to that one frame.
        assertEquals("app.Site", NullChecksKt.sanitizeStackTrace(t).getStackTrace()[0].getClassName());
        assertEquals(1, t.getStackTrace().length);

        Throwable none = new Throwable();
        int frames = none.getStackTrace().length;
        // With no NullChecksKt frame nothing is dropped. The check after this one rules out an
        // empty trace, which would pass trivially.
        assertEquals(frames, NullChecksKt.sanitizeStackTrace(none).getStackTrace().length);
        assertFalse(frames == 0);
    }
}
