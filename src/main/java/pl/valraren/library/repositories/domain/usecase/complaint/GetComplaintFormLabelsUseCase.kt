/*
 * Builds two value-to-label maps from the complaint form tree: areas from the root's direct
 * ComplaintFormNode children, and categories from those children's ComplaintFormNode children.
 */
package pl.valraren.library.repositories.domain.usecase.complaint

import javax.inject.Inject

import pl.valraren.architecture.usecase.UseCase
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormSchema.ComplaintFormNode

class GetComplaintFormLabelsUseCase @Inject constructor(
    private val fetchComplaintFormStructureUseCase: FetchComplaintFormStructureUseCase
) : UseCase<Unit, Result<GetComplaintFormLabelsUseCase.Output>> {

    data class Output(
        val areas: Map<String, String>,
        val categories: Map<String, String>
    )

    /**
     * runCatching turns a failed structure fetch from getOrThrow into a failed Result, while a
     * root that is not a ComplaintFormNode yields two empty maps.
     */
    override suspend fun invoke(input: Unit): Result<Output> = runCatching {
        val tree =
            fetchComplaintFormStructureUseCase.invoke(Unit).getOrThrow().schema as? ComplaintFormNode
        val areas = tree?.child
            ?.filterIsInstance<ComplaintFormNode>()
            ?.associate { it.value to it.label }
            .orEmpty()
        /**
         * If a category value repeats across areas, the last label wins because associate
         * overwrites earlier keys.
         */
        val categories = tree?.child
            ?.filterIsInstance<ComplaintFormNode>()
            ?.flatMap { it.child }
            ?.filterIsInstance<ComplaintFormNode>()
            ?.associate { it.value to it.label }
            .orEmpty()
        Output(areas = areas, categories = categories)
    }
}
