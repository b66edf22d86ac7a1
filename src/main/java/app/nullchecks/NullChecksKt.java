/*
 * Builds null-check exceptions whose stack traces start at the calling code: both throwing methods
 * pass their exception through sanitizeStackTrace before throwing it.
 */
package app.nullchecks;

import java.util.Arrays;

public class NullChecksKt {
  public static void throwParameterNull(String parameterName) {
    final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

    // This is the fourth frame counted from the innermost one. A trace with fewer than four frames
    // throws ArrayIndexOutOfBoundsException instead.
    final StackTraceElement element = stackTrace[3];

    final String className = element.getClassName();
    final String methodName = element.getMethodName();

    final IllegalArgumentException e = new IllegalArgumentException("Parameter specified as non-null is null: method " + className + "." + methodName + ", parameter " + parameterName);

    sanitizeStackTrace(e);

    throw e;
  }

  public static void checkNotNull(Object value, String paramName) {
    if (value == null) {
      final IllegalStateException e = new IllegalStateException(paramName + " must not be null");
      sanitizeStackTrace(e);
      throw e;
    }
  }

  public static <T extends Throwable> T sanitizeStackTrace(final T throwable) {
    final String classname = NullChecksKt.class.getName();
    final StackTraceElement[] stackTrace = throwable.getStackTrace();
    final int size = stackTrace.length;

    int lastIntrinsic = -1;

    for (int i = 0; i < size; i++) {
      if (classname.equals(stackTrace[i].getClassName())) {
        lastIntrinsic = i;
      }
    }

    // Keeps only the frames after the last one from this class. For example, [checkNotNull,
    // Foo.bar, Main.main] gives lastIntrinsic 0 and keeps [Foo.bar, Main.main]. With no match
    // lastIntrinsic stays -1 and every frame is kept.
    throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size));

    return throwable;
  }
}
