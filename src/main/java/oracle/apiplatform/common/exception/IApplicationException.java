package oracle.apiplatform.common.exception;

/**
 * Marker interface for application exceptions.
 */
public interface IApplicationException
{

}
