package qualador.aihuishouapp.recycle.service;

/**
 * Empty interface with no methods declared.
 */
public interface UserService {

}
