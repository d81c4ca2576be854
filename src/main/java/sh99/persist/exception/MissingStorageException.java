/*
 * Checked exception with only the implicit no-argument constructor, so it carries no message or
 * cause.
 */
package sh99.persist.exception;

public class MissingStorageException extends Exception {
}
