package oracle.apiplatform.common.security;

import oracle.apiplatform.common.exception.IApplicationException;

/**
 * Exception representing an authorization failure i.e. the user is authenticated but
 * its role does not allow it to perform the action
 *
 */
public interface IAuthorizationException extends IApplicationException {

}
