/*
 * Model class with no members or behaviour.
 */
package pl.valraren.app.model.mytui

class InformationModel
