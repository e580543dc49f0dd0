package oracle.apiplatform.common.security;

import javax.security.auth.Subject;

/**
 * Holds the subject context - an abstraction over the context layout
 * 
 *
 */
public interface SubjectContext {

    public String getUsername();
    
    public Subject getSubject();

}
