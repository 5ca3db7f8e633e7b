/*
 * Declares a singleton object that has no members.
 */
package qualador.aihuishouapp.basics.config

object Constant {

}
